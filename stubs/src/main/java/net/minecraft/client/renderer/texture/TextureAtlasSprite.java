// Stand-in (stubs/) : net.minecraft.client.renderer.texture.TextureAtlasSprite, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.texture;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

// Une région d'un atlas vide ; de(nom) range les images à la suite dans un atlas de 1024x1024, à la taille de
// assets/<ns>/textures/<chemin>.png s'il existe (16x16 sinon).
public class TextureAtlasSprite {
    private static final Map<ResourceLocation, TextureAtlasSprite> ATLAS = new HashMap<>();
    private final SpriteContents contenu;
    private final float u0, v0, u1, v1;
    public TextureAtlasSprite(SpriteContents contenu, int x, int y, int largeurAtlas, int hauteurAtlas) {
        this.contenu = contenu;
        u0 = (float) x / largeurAtlas;
        v0 = (float) y / hauteurAtlas;
        u1 = (float) (x + contenu.m_246492_()) / largeurAtlas;
        v1 = (float) (y + contenu.hauteur()) / hauteurAtlas;
    }
    public static TextureAtlasSprite de(ResourceLocation nom) {
        return ATLAS.computeIfAbsent(nom, k -> {
            int t = taille(k);
            return new TextureAtlasSprite(new SpriteContents(k, t, t), ATLAS.size() % 64 * 16, ATLAS.size() / 64 * 16, 1024, 1024);
        });
    }
    private static int taille(ResourceLocation nom) {
        try (var in = TextureAtlasSprite.class.getClassLoader().getResourceAsStream("assets/" + nom.m_135827_() + "/textures/" + nom.m_135815_() + ".png")) {
            return in == null ? 16 : javax.imageio.ImageIO.read(in).getWidth();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
    public SpriteContents m_245424_() { return contenu; }
    public float m_118409_() { return u0; }
    public float m_118410_() { return u1; }
    public float m_118411_() { return v0; }
    public float m_118412_() { return v1; }
    public float m_118367_(double u) { return u0 + (u1 - u0) * (float) u / 16; }
    public float m_118393_(double v) { return v0 + (v1 - v0) * (float) v / 16; }
}
