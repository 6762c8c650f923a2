// Stand-in (stubs/) : net.minecraft.client.renderer.LightTexture, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class LightTexture {
    public static int m_109885_(int bloc, int ciel) { return bloc << 4 | ciel << 20; }
}
