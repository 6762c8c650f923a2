// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.parameters.LootContextParam, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> {
}
