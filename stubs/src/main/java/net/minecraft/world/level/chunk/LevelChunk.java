// Stand-in (stubs/) : net.minecraft.world.level.chunk.LevelChunk, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class LevelChunk extends ChunkAccess {
    private final Level niveau;

    public LevelChunk(Level niveau, ChunkPos pos) { super(pos); this.niveau = niveau; }

    public Level m_62953_() { return niveau; }
}
