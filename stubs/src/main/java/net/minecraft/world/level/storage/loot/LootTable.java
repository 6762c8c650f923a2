// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.LootTable, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
