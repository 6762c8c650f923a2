// Stand-in (stubs/) : net.minecraft.client.gui.screens.inventory.AbstractContainerScreen, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int f_97726_ = 176, f_97727_ = 166, f_97731_ = f_97727_ - 94, f_97735_, f_97736_;
    protected final T f_97732_;
    public AbstractContainerScreen(T menu, Inventory inventaire, Component titre) {
        super(titre);
        f_97732_ = menu;
    }
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }
    public void tic() { m_181908_(); }
    protected void m_181908_() {}
    protected abstract void m_7286_(GuiGraphics g, float partiel, int sourisX, int sourisY);
    protected void m_280003_(GuiGraphics g, int sourisX, int sourisY) {
        g.m_280614_(f_96547_, f_96539_, 8, 6, 0x404040, false);
        g.m_280614_(f_96547_, Component.m_237115_("container.inventory"), 8, f_97731_, 0x404040, false);
    }
    // Pas d'infobulle : aucune case n'est survolée par la souris du stand-in.
    protected void m_280072_(GuiGraphics g, int sourisX, int sourisY) {}
    /**
     * Draws no slots or items, and the labels land at screen coordinates because the pose is never
     * moved to f_97735_, f_97736_ as in Minecraft.
     */
    public void m_88315_(GuiGraphics g, int sourisX, int sourisY, float partiel) {
        m_7286_(g, partiel, sourisX, sourisY);
        super.m_88315_(g, sourisX, sourisY, partiel);
        m_280003_(g, sourisX, sourisY);
    }
}
