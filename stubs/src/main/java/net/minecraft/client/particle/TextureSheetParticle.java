// Stand-in (stubs/) : net.minecraft.client.particle.TextureSheetParticle, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    public TextureAtlasSprite image;
    protected TextureSheetParticle(ClientLevel niveau, double x, double y, double z) { super(niveau, x, y, z); }
    public void m_108335_(SpriteSet images) { image = images.choisir(f_107223_); }
}
