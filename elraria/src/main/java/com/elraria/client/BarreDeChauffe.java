package com.elraria.client;

import com.elraria.Marbres;
import com.elraria.item.MarteauItem;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraftforge.client.event.RegisterItemDecorationsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Barre de chaleur sous le marteau, de l'ambre au rouge brûlant, absente quand il est froid.
 */
public final class BarreDeChauffe {

    private static final int GAUCHE = 2;
    private static final int HAUT = 10;
    private static final int LARGEUR = 13;

    private static final int AMBRE = 0xFFE8A33D; // à froid
    private static final int BRULANT = 0xFFFF3B20; // à chaud

    private BarreDeChauffe() {
    }


    @SubscribeEvent
    static void poser(RegisterItemDecorationsEvent evenement) {
        evenement.register(Marbres.MARTEAU_POINTE.get(), (dessin, police, pile, x, y) -> {
            var chaleur = MarteauItem.chaleurDe(pile);
            // No heat means no decoration; returning false leaves the stack rendering untouched.
            if (chaleur <= 0) return false;

            // Heat is scaled against CHAUFFE_MAX (108), where the hammer overheats; 54 gives
            // part 0.5 and about 7 of 13 pixels filled.
            var part = chaleur / (float) MarteauItem.CHAUFFE_MAX;
            // At least one pixel is always filled, so a barely warm hammer still shows a bar, and at
            // most the full width, so heat over 108 stays inside the background.
            var remplie = Math.max(1, Math.min(LARGEUR, Math.round(LARGEUR * part)));

            // A two-pixel black background spans the full width; the one-pixel coloured fill goes
            // on top of it.
            dessin.m_285944_(RenderType.m_286086_(),
                    x + GAUCHE, y + HAUT, x + GAUCHE + LARGEUR, y + HAUT + 2, 0xFF000000);
            dessin.m_285944_(RenderType.m_286086_(),
                    x + GAUCHE, y + HAUT, x + GAUCHE + remplie, y + HAUT + 1, teinte(part));
            return true;
        });
    }


    private static int teinte(float part) {
        // Each channel is blended on its own, then reassembled with full alpha.
        int rouge = melanger(AMBRE, BRULANT, part, 16);
        int vert = melanger(AMBRE, BRULANT, part, 8);
        int bleu = melanger(AMBRE, BRULANT, part, 0);
        return 0xFF000000 | rouge << 16 | vert << 8 | bleu;
    }


    private static int melanger(int froid, int chaud, float part, int decalage) {
        var a = (froid >> decalage) & 0xFF;
        var b = (chaud >> decalage) & 0xFF;
        // Clamped to 0..255 so a part above 1 (heat over 108) cannot spill into the neighbouring
        // channel.
        return Mth.m_14045_(Math.round(a + (b - a) * part), 0, 255);
    }
}
