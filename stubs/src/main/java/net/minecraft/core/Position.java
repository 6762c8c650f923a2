// Stand-in (stubs/) : net.minecraft.core.Position, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public interface Position {
}
