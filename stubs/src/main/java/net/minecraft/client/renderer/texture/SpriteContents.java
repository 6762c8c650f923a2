// Stand-in (stubs/) : net.minecraft.client.renderer.texture.SpriteContents, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class SpriteContents {
    public final ResourceLocation nom;
    private final int largeur, hauteur;
    public SpriteContents(ResourceLocation nom, int largeur, int hauteur) { this.nom = nom; this.largeur = largeur; this.hauteur = hauteur; }
    public int m_246492_() { return largeur; }
    public int hauteur() { return hauteur; }
}
