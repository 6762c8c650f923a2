// Stand-in (stubs/) : net.minecraftforge.common.util.LazyOptional, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
}
