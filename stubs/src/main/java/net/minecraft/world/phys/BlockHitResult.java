// Stand-in (stubs/) : net.minecraft.world.phys.BlockHitResult, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean rate;

    /**
     * The inside flag is dropped; the real result stores it and reports it through an accessor.
     */
    public BlockHitResult(Vec3 ou, Direction face, BlockPos pos, boolean dedans) { this(false, ou, face, pos); }
    private BlockHitResult(boolean rate, Vec3 ou, Direction face, BlockPos pos) {
        super(ou); this.rate = rate; this.face = face; this.pos = pos;
    }

    public static BlockHitResult m_82426_(Vec3 ou, Direction face, BlockPos pos) { return new BlockHitResult(true, ou, face, pos); }

    public BlockPos m_82425_() { return pos; }
    public Direction m_82434_() { return face; }
    @Override public Type m_6662_() { return rate ? Type.MISS : Type.BLOCK; }
}
