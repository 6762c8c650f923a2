// Stand-in (stubs/) : net.minecraft.world.Containers, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public static void m_19002_(Level l, BlockPos p, Container c) {
        for (int i = 0; i < c.m_6643_(); i++) m_18992_(l, p.m_123341_(), p.m_123342_(), p.m_123343_(), c.m_8020_(i));
    }

    // la pile part en petits tas (10 à 30) du centre du bloc qui contient (x, y, z), chacun avec un léger élan
    public static void m_18992_(Level l, double x, double y, double z, ItemStack s) {
        while (!s.m_41619_()) {
            // Minecraft adds a random offset inside the block; none here.
            ItemEntity e = new ItemEntity(l, Math.floor(x) + 0.5, Math.floor(y) + 0.5, Math.floor(z) + 0.5, s.m_41620_(l.f_46441_.m_188503_(21) + 10));
            e.m_20334_((l.f_46441_.m_188501_() - 0.5) * 0.1, 0.2, (l.f_46441_.m_188501_() - 0.5) * 0.1);
            l.m_7967_(e);
        }
    }
}
