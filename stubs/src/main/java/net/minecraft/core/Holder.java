// Stand-in (stubs/) : net.minecraft.core.Holder, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public class Holder {
    public static class Reference<T> {
    }
}
