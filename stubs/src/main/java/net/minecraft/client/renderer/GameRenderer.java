// Stand-in (stubs/) : net.minecraft.client.renderer.GameRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class GameRenderer {
}
