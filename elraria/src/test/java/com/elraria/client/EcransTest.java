/*
 * Checks what the polisher and saw screens draw, and what the saw screen's buttons change. Every
 * blit, text and button is recorded as a text trace by ClientHote. blits keeps only the blits of
 * the mod's GUI textures whose name starts with fond. Each test calls Client.effacer before the
 * single tick it inspects, so the traces hold one frame's draws.
 */
package com.elraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.Jeu;
import com.elraria.Marbres;
import com.elraria.block.entity.PolisseuseBlockEntity;
import com.elraria.item.ScieItem;
import com.elraria.menu.PolisseuseMenu;
import com.pridedor.port1201.Composants;
import hote.ClientHote;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class EcransTest {
    static List<String> blits(String fond) {
        return ClientHote.traces.stream().filter(t -> t.startsWith("blit moreblock_marble:textures/gui/" + fond)).toList();
    }

    // La polisseuse ouverte d'un clic montre son écran et la flèche qui grandit avec l'avancement
    @Test
    void lEcranDeLaPolisseuseMontreLAvancement() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        BlockPos p = Jeu.poser(j, Marbres.POLISSEUSE_OBJET.get(), new BlockPos(0, 63, 2));
        ((PolisseuseBlockEntity) m.m_7702_(p)).entree().insertItem(0, new ItemStack(Marbres.CONCASSES_PAR_NOM.get("rose").get()), false);
        Minecraft mc = Client.demarrer(m, j);
        Jeu.tenir(j, ItemStack.f_41583_);
        Jeu.clic(j, p);
        assertInstanceOf(PolisseuseScreen.class, mc.f_91080_);
        Client.jouer(m, 40);
        // Clearing between the 40 ticks and the last tick keeps a single frame of blits for the
        // checks below.
        Client.effacer();
        Client.jouer(m, 1);
        float avancement = ((PolisseuseMenu) mc.f_91074_.f_36096_).avancement();
        assertTrue(avancement > 0.2F && avancement < 0.3F, "" + avancement);
        // le fond, puis la flèche : largeur = avancement × 24
        assertEquals(2, blits("polisseuse").size());
        // Worked example: at avancement 0.25, Math.round(6.0) is 6, so the arrow blit ends with "
        // 176 14 6 17".
        assertTrue(blits("polisseuse").get(1).endsWith(" 176 14 " + Math.round(avancement * 24) + " 17"), blits("polisseuse").toString());
    }

    // L'écran de la scie : jauge d'essence, pastille de l'eau ; ses boutons envoient 0 (moteur) et 1 (plein)
    @Test
    void lEcranDeLaScieMontreEtCommande() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        ItemStack scie = Jeu.tenir(j, new ItemStack(Marbres.SCIE_DIAMANT.get()));
        Composants.set(scie, Marbres.ESSENCE.get(), 100);
        // Slot 5 holds an item that the fill button takes; the test checks below that the slot is
        // empty afterwards.
        j.m_150109_().m_6836_(5, new ItemStack(Items.f_42448_));
        Minecraft mc = Client.demarrer(m, j);
        // Using the saw in the main hand opens its screen directly, with no block clicked.
        hote.Joueur.utiliser(j, net.minecraft.world.InteractionHand.MAIN_HAND);
        ScieScreen ecran = assertInstanceOf(ScieScreen.class, mc.f_91080_);
        Client.jouer(m, 1);
        // 100 sur 400 : le quart des 148 pixels ; sans tuyau, la troisième pastille
        assertEquals(List.of("0 0 176 130", "216 0 16 16", "0 140 37 12"), blits("scie").stream().map(t -> t.split(" ", 5)[4]).toList());
        assertTrue(ClientHote.traces.contains("texte gui.moreblock_marble.scie.sans_tuyau 36 28 4210752"));
        // Every widget is cast to Button; index 0 is the engine switch and index 1 is the fill
        // button.
        List<Button> boutons = ecran.m_6702_().stream().map(Button.class::cast).toList();
        boutons.get(0).m_5691_();
        assertTrue(ScieItem.estAllume(scie));
        boutons.get(1).m_5691_();
        assertEquals(ScieItem.RESERVOIR_ESSENCE, ScieItem.essenceDe(scie));
        assertTrue(j.m_150109_().m_8020_(5).m_41619_());
        Client.effacer();
        // On the next frame the first button reads couper, and the third blit is the gauge at its
        // full 148 pixels.
        Client.jouer(m, 1);
        assertTrue(ClientHote.traces.stream().anyMatch(t -> t.startsWith("bouton gui.moreblock_marble.scie.couper ")));
        assertTrue(blits("scie").get(2).endsWith(" 148 12"));
    }
}
