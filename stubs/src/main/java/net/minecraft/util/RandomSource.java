// Stand-in (stubs/) : net.minecraft.util.RandomSource, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util;

public interface RandomSource {
}
