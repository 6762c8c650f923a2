// Stand-in (stubs/) : net.minecraft.core.Direction, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    ;
    public enum Axis {
        ;
    }
    public enum Plane {
        ;
    }
}
