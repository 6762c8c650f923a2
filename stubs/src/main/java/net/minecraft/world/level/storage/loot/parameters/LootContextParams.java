// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.parameters.LootContextParams, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
}
