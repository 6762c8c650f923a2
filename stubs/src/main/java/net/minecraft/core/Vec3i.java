// Stand-in (stubs/) : net.minecraft.core.Vec3i, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public class Vec3i {
}
