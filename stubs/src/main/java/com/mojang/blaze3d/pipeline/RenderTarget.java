// Stand-in (stubs/) : com.mojang.blaze3d.pipeline.RenderTarget, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
    public final int largeur, hauteur;
    public RenderTarget(int largeur, int hauteur) { this.largeur = largeur; this.hauteur = hauteur; }
}
