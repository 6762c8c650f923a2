// Stand-in (stubs/) : net.minecraft.world.level.chunk.ChunkAccess, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {
}
