// Stand-in (stubs/) : net.minecraftforge.common.util.NonNullSupplier, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> {
}
