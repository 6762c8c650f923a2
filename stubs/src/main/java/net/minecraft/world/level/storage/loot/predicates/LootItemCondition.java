// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.predicates.LootItemCondition, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
}
