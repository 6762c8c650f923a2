// Stand-in (stubs/) : net.minecraft.world.level.chunk.LevelChunk, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.chunk;

public class LevelChunk extends ChunkAccess {
}
