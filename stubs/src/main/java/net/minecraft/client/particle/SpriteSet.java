// Stand-in (stubs/) : net.minecraft.client.particle.SpriteSet, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
    TextureAtlasSprite choisir(RandomSource hasard);
}
