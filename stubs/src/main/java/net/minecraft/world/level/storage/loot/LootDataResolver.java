// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.LootDataResolver, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface LootDataResolver {
    LootTable m_278676_(ResourceLocation id);
}
