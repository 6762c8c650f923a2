/*
 * Shows a mod's book as a two-page spread on a client screen. ouvrir reads the page texts through
 * lire and gives the client a new screen holding that list. doubles and montrer turn the list into
 * a spread index, kept in doubleCourante and clamped to the existing spreads. The init method adds
 * two buttons below the pages that move that index back or forward by one. The render method
 * paints both page backgrounds, then the lines of pages 2·spread and 2·spread+1.
 */
package com.elraria.livre;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;

/**
 * L'écran du livre d'un mod, ouvert en double page.
 *
 * <p>Les pages viennent de {@code assets/<modid>/livre/pages.json} : une liste JSON de textes, un par page,
 * où {@code \n} passe à la ligne.</p>
 */
public class LivreEcran extends Screen {
    /**
     * Page size in pixels; the page rectangles and the button positions are both measured from the
     * screen centre with these values.
     */
    private static final int LARGEUR_PAGE = 140;
    private static final int HAUTEUR_PAGE = 180;

    private final List<String> pages;
    private int doubleCourante;

    private LivreEcran(String mod, List<String> pages) {
        super(Component.m_237115_("item." + mod + ".livre"));
        this.pages = pages;
    }

    /** Ouvre le livre du mod {@code modid}, à la première double page. */
    public static void ouvrir(String modid) {
        Minecraft.m_91087_().m_91152_(new LivreEcran(modid, lire(modid)));
    }

    /**
     * The resource is read through the class loader as UTF-8 JSON and must be an array of strings,
     * or the Gson getters throw. An I/O failure is rethrown unchecked, so ouvrir fails instead of
     * building the screen.
     */
    private static List<String> lire(String modid) {
        List<String> pages = new ArrayList<>();
        try (InputStream flux = LivreEcran.class.getClassLoader()
                .getResourceAsStream("assets/" + modid + "/livre/pages.json")) {
            // Un mod sans pages donne un livre vide.
            if (flux == null) return pages;
            for (JsonElement page : JsonParser.parseReader(new InputStreamReader(flux, StandardCharsets.UTF_8))
                    .getAsJsonArray()) {
                pages.add(page.getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return pages;
    }

    /** Le nombre de doubles pages. */
    public int doubles() {
        // Rounds up so an odd last page still gets its own spread: 5 pages give (5+1)/2 = 3, and 0
        // pages give 0.
        return (pages.size() + 1) / 2;
    }

    /** Montre la double page {@code index}, comptée depuis 0. */
    public void montrer(int index) {
        // Clamps into 0..doubles()-1, so the buttons cannot step outside the book: with 3 spreads,
        // 99 becomes 2 and -1 becomes 0. With no pages the upper bound is -1, and the outer max
        // brings the index back to 0.
        doubleCourante = Math.max(0, Math.min(index, doubles() - 1));
    }

    /**
     * The buttons are 20×20 and sit 4 pixels below the pages. The left one is flush with the left
     * page's outer edge, and the right one ends at the right page's outer edge.
     */
    @Override
    protected void m_7856_() {
        int bas = f_96544_ / 2 + HAUTEUR_PAGE / 2 + 4;
        m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> montrer(doubleCourante - 1))
                .m_252987_(f_96543_ / 2 - LARGEUR_PAGE, bas, 20, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> montrer(doubleCourante + 1))
                .m_252987_(f_96543_ / 2 + LARGEUR_PAGE - 20, bas, 20, 20).m_253136_());
    }

    /**
     * The page index is read on every frame, so a button press shows on the very next draw without
     * any refresh step.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mx, int my, float partiel) {
        int haut = f_96544_ / 2 - HAUTEUR_PAGE / 2;
        for (int cote = 0; cote < 2; cote++) {
            // The left page starts LARGEUR_PAGE+2 pixels left of centre and the right page 2
            // pixels right of it, leaving a 4-pixel gutter between them.
            int gauche = f_96543_ / 2 + (cote == 0 ? -LARGEUR_PAGE - 2 : 2);
            graphics.m_285944_(RenderType.m_286086_(), gauche, haut, gauche + LARGEUR_PAGE, haut + HAUTEUR_PAGE, 0xFFF3E9D2);
            int numero = doubleCourante * 2 + cote;
            // On the last spread of an odd page count, the right page keeps its background but
            // gets no text.
            if (numero >= pages.size()) continue;
            int y = haut + 8;
            // Lines split on \n are drawn 10 pixels apart, starting 8 pixels inside the page's
            // top-left corner.
            for (String ligne : pages.get(numero).split("\n")) {
                graphics.m_280614_(f_96547_, Component.m_237113_(ligne), gauche + 8, y, 0x3F2F1F, false);
                y += 10;
            }
        }
        // The inherited drawing runs after the pages, so what it paints, such as the buttons,
        // lands on top of them.
        super.m_88315_(graphics, mx, my, partiel);
    }
}
