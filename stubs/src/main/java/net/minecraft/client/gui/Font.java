// Stand-in (stubs/) : net.minecraft.client.gui.Font, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui;

public class Font {
    /**
     * Every character counts 6 pixels here; the real Font adds up each glyph's own advance.
     */
    public int largeur(String texte) { return texte.length() * 6; }
}
