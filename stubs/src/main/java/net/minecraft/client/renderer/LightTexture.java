// Stand-in (stubs/) : net.minecraft.client.renderer.LightTexture, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class LightTexture {
}
