// Stand-in (stubs/) : net.minecraft.client.renderer.texture.OverlayTexture, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 10 << 16;
}
