// Stand-in (stubs/) : net.minecraft.server.level.BlockDestructionProgress, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class BlockDestructionProgress {
    private final int id;
    private final BlockPos pos;

    public BlockDestructionProgress(int id, BlockPos pos) { this.id = id; this.pos = pos; }

    public int m_142980_() { return id; }
    public BlockPos m_139985_() { return pos; }
}
