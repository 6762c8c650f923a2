// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.functions.LootItemFunction, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.BiFunction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    LootItemFunctionType m_7162_();
}
