// Stand-in (stubs/) : net.minecraft.world.phys.shapes.VoxelShape, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

// Une forme = la liste de ses boîtes, en coordonnées de bloc.
public class VoxelShape {
    final List<AABB> boites;

    VoxelShape(List<AABB> boites) { this.boites = boites; }

    public boolean m_83281_() { return boites.isEmpty(); }
    public List<AABB> m_83299_() { return List.copyOf(boites); }

    public BlockHitResult m_83220_(Vec3 de, Vec3 a, BlockPos pos) {
        Vec3 d = a.m_82546_(de);
        double meilleur = 1;
        Direction face = null;
        for (AABB b0 : boites) {
            AABB b = b0.m_82338_(pos);
            // Tests the start point itself; the real method first returns null when the ray's
            // squared length is below 1e-7, then tests and reports a point nudged 0.001 of the ray
            // forward.
            if (b.m_82390_(de)) return new BlockHitResult(de, Direction.m_122366_(-d.f_82479_, -d.f_82480_, -d.f_82481_), pos, true);
            double[] mn = {b.f_82288_, b.f_82289_, b.f_82290_}, mx = {b.f_82291_, b.f_82292_, b.f_82293_};
            double[] o = {de.f_82479_, de.f_82480_, de.f_82481_}, v = {d.f_82479_, d.f_82480_, d.f_82481_};
            double entree = 0, sortie = 1;
            int axe = -1;
            for (int i = 0; i < 3 && entree <= sortie; i++) {
                if (Math.abs(v[i]) < 1e-12) {
                    if (o[i] < mn[i] || o[i] > mx[i]) entree = 2;
                    continue;
                }
                double t1 = (mn[i] - o[i]) / v[i], t2 = (mx[i] - o[i]) / v[i];
                if (Math.min(t1, t2) > entree) { entree = Math.min(t1, t2); axe = i; }
                sortie = Math.min(sortie, Math.max(t1, t2));
            }
            if (axe >= 0 && entree <= sortie && entree < meilleur) {
                meilleur = entree;
                face = axe == 0 ? (v[0] > 0 ? Direction.WEST : Direction.EAST)
                        : axe == 1 ? (v[1] > 0 ? Direction.DOWN : Direction.UP) : (v[2] > 0 ? Direction.NORTH : Direction.SOUTH);
            }
        }
        return face == null ? null : new BlockHitResult(de.m_82549_(d.m_82490_(meilleur)), face, pos, false);
    }
}
