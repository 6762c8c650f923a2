// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.LootDataResolver, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot;

public interface LootDataResolver {
}
