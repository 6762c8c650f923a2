// Stand-in (stubs/) : net.minecraft.core.Registry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public interface Registry<T> {
}
