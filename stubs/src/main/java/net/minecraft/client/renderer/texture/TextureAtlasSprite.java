// Stand-in (stubs/) : net.minecraft.client.renderer.texture.TextureAtlasSprite, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
