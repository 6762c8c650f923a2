// Stand-in (stubs/) : net.minecraft.client.gui.screens.Screen, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens;

import hote.ClientHote;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Minecraft f_96541_;
    protected Font f_96547_ = new Font();
    protected final Component f_96539_;
    public int f_96543_, f_96544_;
    private final List<GuiEventListener> enfants = new ArrayList<>();
    protected Screen(Component titre) { f_96539_ = titre; }
    public final void ouvrir(Minecraft mc, int largeur, int hauteur) {
        f_96541_ = mc;
        f_96543_ = largeur;
        f_96544_ = hauteur;
        enfants.clear();
        m_7856_();
    }
    protected void m_7856_() {}
    public void tic() {}
    public List<? extends GuiEventListener> m_6702_() { return enfants; }
    protected <T extends GuiEventListener> T m_142416_(T w) {
        enfants.add(w);
        return w;
    }
    /**
     * Traces every AbstractWidget child instead of drawing it, while Minecraft draws its own
     * renderable list, which need not match the children.
     */
    public void m_88315_(GuiGraphics g, int sourisX, int sourisY, float partiel) {
        for (GuiEventListener e : enfants)
            if (e instanceof AbstractWidget w) ClientHote.tracer("bouton", w.m_6035_().getString(), w.x, w.y, w.largeur, w.hauteur);
    }
}
