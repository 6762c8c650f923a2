// Stand-in (stubs/) : net.minecraft.world.level.chunk.ChunkAccess, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;

public abstract class ChunkAccess {
    protected final ChunkPos f_187604_;

    protected ChunkAccess(ChunkPos pos) { f_187604_ = pos; }

    public ChunkPos m_7697_() { return f_187604_; }
    /**
     * The flag is ignored here; the real method records whether the chunk needs saving.
     */
    public void m_8092_(boolean b) {}
}
