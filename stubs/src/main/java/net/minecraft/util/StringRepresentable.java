// Stand-in (stubs/) : net.minecraft.util.StringRepresentable, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util;

public interface StringRepresentable {
}
