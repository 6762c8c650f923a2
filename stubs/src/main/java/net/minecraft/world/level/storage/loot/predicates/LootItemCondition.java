// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.predicates.LootItemCondition, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {
}
