// Stand-in (stubs/) : net.minecraft.client.renderer.LevelRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class LevelRenderer {
}
