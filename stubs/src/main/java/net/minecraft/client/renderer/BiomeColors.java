// Stand-in (stubs/) : net.minecraft.client.renderer.BiomeColors, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class BiomeColors {
}
