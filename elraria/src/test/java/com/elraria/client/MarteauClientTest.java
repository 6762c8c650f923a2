/*
 * Checks how the pointed hammer shows in hand on the client: the heat bar on its icon, the outline
 * of the blocks the next blow hits, both arms drawn, and the camera shaking during attacks.
 * marteau builds a stack with the given heat and on flag and 300 fuel; remplis reads the fill
 * rectangles traced since the last clear.
 */
package com.elraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.Jeu;
import com.elraria.Marbres;
import com.elraria.Piquage;
import com.elraria.item.MarteauItem;
import com.pridedor.port1201.Composants;
import com.pridedor.port1201.Objets;
import hote.ClientHote;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class MarteauClientTest {
    static ItemStack marteau(int chaleur, boolean allume) {
        ItemStack s = new ItemStack(Marbres.MARTEAU_POINTE.get());
        Composants.set(s, Marbres.CHALEUR.get(), chaleur);
        Composants.set(s, Marbres.ALLUME.get(), allume);
        Composants.set(s, Marbres.ESSENCE.get(), 300);
        return s;
    }

    static List<String> remplis() {
        return ClientHote.traces.stream().filter(t -> t.startsWith("rempli ")).toList();
    }

    // Barre de chaleur sur l'icône, contour des blocs du prochain coup, marteau à deux mains et caméra qui tremble
    @Test
    void leMarteauEnMainSeVoit() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        Minecraft mc = Client.demarrer(m, j);
        // The view is pitched down by 60 so the crosshair lands on a block; the cast to
        // BlockHitResult further on relies on this.
        mc.f_91074_.m_146926_(60);
        Jeu.tenir(j, marteau(0, false));
        Client.jouer(m, 1);
        // A cold hammer that is off draws no bar and no outline, yet both arms still appear.
        assertEquals(List.of(), remplis());
        assertEquals(0, ClientHote.sommets.stream().filter(s -> s.type() == RenderType.m_110504_()).count());
        assertEquals(0, Client.traces("main "));
        assertEquals(1, Client.traces("bras droit"));
        assertEquals(1, Client.traces("bras gauche"));

        // la chaleur (54, qui retombe au repos) sur 108 donne la part des 13 pixels, sur un fond noir de toute la largeur
        Jeu.tenir(j, marteau(54, true));
        Client.effacer();
        Client.jouer(m, 1);
        List<String> barre = remplis();
        assertEquals(2, barre.size());
        // Worked example: heat 54 gives 13 × 54 / 108 = 6.5, rounded to 7, so the fill ends at x
        // 9; the bound of 6 allows the heat to drop slightly.
        int rempli = Math.round(13 * MarteauItem.chaleurDe(j.m_21205_()) / 108F);
        assertTrue(rempli >= 6 && barre.get(0).endsWith(" 2 10 15 12 ff000000") && barre.get(1).contains(" 2 10 " + (2 + rempli) + " 11 "), barre.toString());
        BlockHitResult vise = (BlockHitResult) mc.f_91077_;
        int autour = Piquage.autour(vise.m_82425_(), Objets.plusProche(mc.f_91074_.m_20154_())).size();
        assertTrue(autour > 0);
        // Each block listed by Piquage.autour for the aimed block and facing adds 24 outline
        // vertices.
        assertEquals(24 * autour, ClientHote.sommets.stream().filter(s -> s.type() == RenderType.m_110504_()).count());

        List<Vector3f> hauts = new ArrayList<>();
        Client.attaquer(true);
        for (int i = 0; i < 6; i++) {
            Client.jouer(m, 1);
            hauts.add(mc.f_91063_.m_109153_().m_253028_());
        }
        Client.attaquer(false);
        // Over six attack ticks the camera's up vector takes more than one value.
        assertNotEquals(1, hauts.stream().distinct().count());
        Client.jouer(m, 20);
        Vector3f calme = mc.f_91063_.m_109153_().m_253028_();
        Client.jouer(m, 1);
        // After 20 ticks without attack, two frames in a row give the same vector, so the shaking
        // has stopped.
        assertEquals(calme, mc.f_91063_.m_109153_().m_253028_());
    }
}
