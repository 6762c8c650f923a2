// Stand-in (stubs/) : net.minecraft.client.renderer.RenderBuffers, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class RenderBuffers {
}
