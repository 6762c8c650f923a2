/*
 * Draws the polisher's container screen: the full background texture, then an arrow whose filled
 * width follows the value of the menu's avancement(), scaled to 24 pixels.
 */
package com.elraria.client;

import com.elraria.menu.PolisseuseMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Écran de la polisseuse : montre l'avancement du travail par une flèche.
 */
public class PolisseuseScreen extends AbstractContainerScreen<PolisseuseMenu> {

    private static final ResourceLocation FOND = new ResourceLocation(
            "moreblock_marble", "textures/gui/polisseuse.png");

    /**
     * The arrow sits at this offset from the screen's corner; its filled image is copied from the
     * texture at VIGNETTE_X and VIGNETTE_Y, just right of the 176-pixel-wide background.
     */
    private static final int FLECHE_X = 79;
    private static final int FLECHE_Y = 34;
    private static final int FLECHE_LARGEUR = 24;
    private static final int FLECHE_HAUTEUR = 17;
    private static final int VIGNETTE_X = 176;
    private static final int VIGNETTE_Y = 14;

    public PolisseuseScreen(PolisseuseMenu menu, Inventory poches, Component titre) {
        super(menu, poches, titre);

        this.f_97726_ = 176;
        this.f_97727_ = 166;
        // 166 - 94 puts the inventory label at y = 72.
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics dessin, float partiel, int sourisX, int sourisY) {
        dessin.m_280218_(FOND, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);

        // La flèche grandit avec l'avancement.
        int rempli = Math.round(f_97732_.avancement() * FLECHE_LARGEUR);
        // With avancement() at 0.5, rempli = round(12.0) = 12 of 24 pixels; below about 0.021,
        // rounding gives 0 and nothing is drawn.
        if (rempli > 0) {
            dessin.m_280218_(FOND, f_97735_ + FLECHE_X, f_97736_ + FLECHE_Y,
                    VIGNETTE_X, VIGNETTE_Y, rempli, FLECHE_HAUTEUR);
        }
    }

    @Override
    public void m_88315_(GuiGraphics dessin, int sourisX, int sourisY, float partiel) {
        super.m_88315_(dessin, sourisX, sourisY, partiel);
        // Called after super, so whatever it draws lies on top of the screen.
        m_280072_(dessin, sourisX, sourisY);
    }
}
