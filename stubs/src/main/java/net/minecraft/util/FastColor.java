// Stand-in (stubs/) : net.minecraft.util.FastColor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util;

public class FastColor {
    public static class ARGB32 {
    }
}
