// Stand-in (stubs/) : net.minecraft.world.phys.shapes.Shapes, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public class Shapes {
    private static final VoxelShape VIDE = new VoxelShape(List.of()), BLOC = m_83064_(new AABB(0, 0, 0, 1, 1, 1));

    public static VoxelShape m_83040_() { return VIDE; }
    public static VoxelShape m_83144_() { return BLOC; }
    public static VoxelShape m_83064_(AABB b) { return new VoxelShape(List.of(b)); }
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Inverted bounds give an empty shape here, unlike the real method, which throws
        // IllegalArgumentException.
        return x1 < x2 && y1 < y2 && z1 < z2 ? m_83064_(new AABB(x1, y1, z1, x2, y2, z2)) : VIDE;
    }
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        List<AABB> l = new ArrayList<>(a.boites);
        l.addAll(b.boites);
        return new VoxelShape(l);
    }
}
