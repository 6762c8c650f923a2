// Stand-in (stubs/) : net.minecraft.world.level.block.Mirror, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    // Le quart de tour qui mène la face donnée à son image dans le miroir.
    public Rotation m_54846_(Direction d) {
        Direction.Axis a = d.m_122434_();
        return this == LEFT_RIGHT && a == Direction.Axis.Z || this == FRONT_BACK && a == Direction.Axis.X
            ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
