package com.elraria.client;

import com.elraria.menu.ScieMenu;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * L'écran de la scie : une jauge d'essence, une pastille d'état de l'eau et deux boutons.
 * Les boutons ne font qu'envoyer leur numéro au serveur.
 */
public class ScieScreen extends AbstractContainerScreen<ScieMenu> {
    /**
     * The whole screen, its gauge and its water badges are drawn from this one sheet; the
     * coordinates below are positions on it.
     */
    private static final ResourceLocation FOND = new ResourceLocation("moreblock_marble", "textures/gui/scie.png");

    /** Position de la jauge à l'écran et de sa version pleine sur la feuille. */
    private static final int JAUGE_X = 14;
    private static final int JAUGE_Y = 58;
    private static final int JAUGE_LARGEUR = 148;
    private static final int JAUGE_HAUTEUR = 12;
    private static final int JAUGE_PLEINE_X = 0;
    private static final int JAUGE_PLEINE_Y = 140;

    private static final int PASTILLE_X = 14;
    private static final int PASTILLE_Y = 24;
    /** Coordonnées des trois pastilles sur la feuille, indexées par {@link #quelleEau()}. */
    private static final int[][] PASTILLES = {{180, 0}, {198, 0}, {216, 0}};

    private Button demarreur;
    private Button plein;

    public ScieScreen(ScieMenu menu, Inventory poches, Component titre) {
        super(menu, poches, titre);
        // The panel is 176 by 130; the background blit and the button positions are laid out for
        // that size.
        this.f_97726_ = 176;
        this.f_97727_ = 130;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Starts with an empty label because rafraichir fills it in right after, and again every
        // tick, from the menu's running state.
        this.demarreur = m_142416_(Button.m_253074_(Component.m_237119_(),
                        b -> clicAtelier(0))
                .m_252987_(f_97735_ + 14, f_97736_ + 80, 148, 20).m_253136_());
        this.plein = m_142416_(Button.m_253074_(Component.m_237115_("gui.moreblock_marble.scie.plein"),
                        b -> clicAtelier(1))
                .m_252987_(f_97735_ + 14, f_97736_ + 104, 148, 20).m_253136_());
        rafraichir();
    }

    /** Envoie au serveur le numéro du bouton cliqué. */
    private void clicAtelier(int id) {
        // Does nothing when the client or its game mode is gone, so a click during teardown is
        // simply dropped.
        if (f_96541_ != null && f_96541_.f_91072_ != null) {
            // Only the button number goes out with the container id; the server decides what 0
            // (start/cut) and 1 (fill) mean.
            f_96541_.f_91072_.m_105208_(f_97732_.f_38840_, id);
        }
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        rafraichir();
    }

    /**
     * Called from init and from every container tick, so the first button's label follows the
     * menu's state without a separate message.
     */
    private void rafraichir() {
        if (demarreur != null) {
            demarreur.m_93666_(Component.m_237115_(f_97732_.allume() ? "gui.moreblock_marble.scie.couper"
                    : "gui.moreblock_marble.scie.demarrer"));
        }
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partial, int mx, int my) {
        graphics.m_280218_(FOND, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
        // La pastille n'apparaît que si le menu connaît un état de l'eau (-1 : aucun).
        if (f_97732_.eau() != -1) {
            // The index is clamped to 0..2 so that a new state from quelleEau can never read past
            // the badge table.
            int[] pastille = PASTILLES[Math.min(PASTILLES.length - 1, Math.max(0, quelleEau()))];
            graphics.m_280218_(FOND, f_97735_ + PASTILLE_X, f_97736_ + PASTILLE_Y, pastille[0], pastille[1], 16, 16);
        }
        // The fill width is essence over reservoir scaled to 148 pixels, for example 30 of 120
        // gives round(0.25 * 148) = 37. A reservoir of 0 gives NaN or infinity here; NaN rounds to
        // 0 and nothing is drawn, and infinity is capped at the full width.
        int rempli = Math.round(f_97732_.essence() / (float) f_97732_.reservoir() * JAUGE_LARGEUR);
        if (rempli > 0) {
            graphics.m_280218_(FOND, f_97735_ + JAUGE_X, f_97736_ + JAUGE_Y,
                    JAUGE_PLEINE_X, JAUGE_PLEINE_Y, Math.min(JAUGE_LARGEUR, rempli), JAUGE_HAUTEUR);
        }
    }

    /** Indice de la pastille à dessiner selon l'état de l'eau donné par le menu. */
    private int quelleEau() {
        // State 1 maps to badge 1 and state 2 to badge 0. Any other value, including 0, falls to
        // badge 2. dessinerLArrosage must keep the same split.
        return switch (f_97732_.eau()) {
            case 1 -> 1;
            case 2 -> 0;
            default -> 2;
        };
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mx, int my) {
        graphics.m_280614_(f_96547_, f_96539_, 8, 6, 0x404040, false);
        if (f_97732_.eau() != -1) {
            dessinerLArrosage(graphics);
        }
        Component essence = Component.m_237110_("gui.moreblock_marble.scie.essence", f_97732_.essence(), f_97732_.reservoir());
        graphics.m_280614_(f_96547_, essence, 14, 46, 0x404040, false);
    }

    /** Écrit l'état de l'eau à côté de la pastille, dans la couleur qui lui correspond. */
    private void dessinerLArrosage(GuiGraphics graphics) {
        // These cases must match quelleEau, so the text and the badge always describe the same
        // state.
        MutableComponent etat = switch (f_97732_.eau()) {
            case 1 -> Component.m_237115_("gui.moreblock_marble.scie.cuve_vide")
                    .m_130940_(ChatFormatting.DARK_RED);
            case 2 -> Component.m_237115_("gui.moreblock_marble.scie.eau")
                    .m_130940_(ChatFormatting.DARK_AQUA);
            default -> Component.m_237115_("gui.moreblock_marble.scie.sans_tuyau")
                    .m_130940_(ChatFormatting.DARK_RED);
        };
        graphics.m_280614_(f_96547_, etat, 36, 28, 0x404040, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mx, int my, float partial) {
        super.m_88315_(graphics, mx, my, partial);
        // Tooltips are drawn after everything else so they sit above the buttons and the slots.
        m_280072_(graphics, mx, my);
    }
}
