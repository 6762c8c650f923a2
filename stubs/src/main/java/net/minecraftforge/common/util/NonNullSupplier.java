// Stand-in (stubs/) : net.minecraftforge.common.util.NonNullSupplier, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
