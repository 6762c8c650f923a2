// Stand-in (stubs/) : net.minecraft.nbt.NbtUtils, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public class NbtUtils {
    public static CompoundTag m_129224_(BlockPos p) {
        CompoundTag c = new CompoundTag();
        c.m_128405_("X", p.m_123341_());
        c.m_128405_("Y", p.m_123342_());
        c.m_128405_("Z", p.m_123343_());
        return c;
    }

    public static BlockPos m_129239_(CompoundTag c) { return new BlockPos(c.m_128451_("X"), c.m_128451_("Y"), c.m_128451_("Z")); }
}
