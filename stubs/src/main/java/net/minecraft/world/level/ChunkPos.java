// Stand-in (stubs/) : net.minecraft.world.level.ChunkPos, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public class ChunkPos {
}
