// Stand-in (stubs/) : net.minecraft.world.level.BlockGetter, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);
    BlockEntity m_7702_(BlockPos pos);
    FluidState m_6425_(BlockPos pos);

    // Lancer de rayon bloc par bloc (pas de 1/20 de bloc), premier bloc touché.
    default BlockHitResult m_45547_(ClipContext c) {
        // Steps can skip a block the ray clips only at a corner, and fluid-holding blocks get no
        // shape test, unlike Minecraft's exact voxel walk.
        Vec3 d = c.a.m_82546_(c.de);
        int n = (int) Math.ceil(d.m_82553_() * 20) + 1;
        BlockPos vu = null;
        for (int i = 0; i <= n; i++) {
            BlockPos p = BlockPos.m_274446_(c.de.m_82549_(d.m_82490_((double) i / n)));
            if (p.equals(vu)) continue;
            vu = p;
            BlockState s = m_8055_(p);
            FluidState f = m_6425_(p);
            BlockHitResult r = s.m_60795_() || !f.m_76178_() ? null
                    : (c.bloc == ClipContext.Block.COLLIDER ? s.m_60812_(this, p) : s.m_60808_(this, p)).m_83220_(c.de, c.a, p);
            if (r == null && c.fluide.prend(f)) r = Shapes.m_83144_().m_83220_(c.de, c.a, p);
            if (r != null) return r;
        }
        return BlockHitResult.m_82426_(c.a, Direction.m_122366_(-d.f_82479_, -d.f_82480_, -d.f_82481_), BlockPos.m_274446_(c.a));
    }
}
