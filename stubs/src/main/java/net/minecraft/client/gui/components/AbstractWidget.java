// Stand-in (stubs/) : net.minecraft.client.gui.components.AbstractWidget, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

/**
 * Holds only bounds and a message, with no rendering, focus or input handling.
 */
public abstract class AbstractWidget implements GuiEventListener {
    public int x, y, largeur, hauteur;
    private Component message;
    protected AbstractWidget(int x, int y, int largeur, int hauteur, Component message) {
        this.x = x; this.y = y; this.largeur = largeur; this.hauteur = hauteur; this.message = message;
    }
    public void m_93666_(Component message) { this.message = message; }
    public Component m_6035_() { return message; }
}
