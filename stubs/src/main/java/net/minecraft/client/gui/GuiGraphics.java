// Stand-in (stubs/) : net.minecraft.client.gui.GuiGraphics, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui;

import hote.ClientHote;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// Note chaque dessin dans hote.ClientHote.traces.
public class GuiGraphics {
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int l, int h) {
        ClientHote.tracer("blit", texture, x, y, u, v, l, h);
    }
    public int m_280614_(Font police, Component texte, int x, int y, int couleur, boolean ombre) {
        String s = texte.getString();
        ClientHote.tracer("texte", s, x, y, couleur);
        // The end x counts six units for every character, whatever the glyph.
        return x + police.largeur(s);
    }
    public void m_285944_(RenderType type, int x1, int y1, int x2, int y2, int couleur) {
        ClientHote.tracer("rempli", type, x1, y1, x2, y2, Integer.toHexString(couleur));
    }
}
