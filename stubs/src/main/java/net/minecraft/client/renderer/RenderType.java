// Stand-in (stubs/) : net.minecraft.client.renderer.RenderType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public abstract class RenderType {
}
