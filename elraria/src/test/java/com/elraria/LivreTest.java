/*
 * Checks that the book item opens LivreEcran only on the client side, and that the screen pages
 * through the mod's own pages.json. Using the item on the server player must leave the client
 * screen unset. The same stack is then given to the client player, and the item's use method is
 * called there; its result must pass, and it installs the screen. The test compares the spread
 * count with the JSON array size, jumps past the end, draws one frame and inspects the host's draw
 * trace.
 */
package com.elraria;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.livre.LivreEcran;
import com.google.gson.JsonParser;
import hote.ClientHote;
import hote.Joueur;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import org.junit.jupiter.api.Test;

class LivreTest {
    // Le livre, utilisé côté client, ouvre LivreEcran avec les pages du mod, double page par double page
    @Test
    void leLivreOuvreSesPages() throws Exception {
        ServerLevel m = Jeu.monde();
        ServerPlayer j = Jeu.joueur(m);
        Minecraft mc = ClientHote.demarrer(m, j);
        Jeu.tenir(j, Marbres.LIVRE.get());
        Joueur.utiliser(j, InteractionHand.MAIN_HAND);
        // The server-side use must not open any screen.
        assertNull(mc.f_91080_);
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, j.m_21205_());
        assertTrue(Marbres.LIVRE.get().m_7203_(mc.f_91073_, mc.f_91074_, InteractionHand.MAIN_HAND).m_19089_().m_19077_());
        LivreEcran livre = (LivreEcran) mc.f_91080_;
        // The page count is read straight from the test classpath, so the expected spread count
        // follows the bundled JSON as it changes.
        int pages = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/moreblock_marble/livre/pages.json"),
                StandardCharsets.UTF_8)).getAsJsonArray().size();
        assertEquals((pages + 1) / 2, livre.doubles());
        // The trace is cleared so only the text drawn by this one frame is checked.
        ClientHote.traces.clear();
        // 99 is past the end, so montrer clamps to the last spread. That spread must contain a
        // page beginning "La polisseuse" and no page beginning "Le marbre".
        livre.montrer(99);
        livre.m_88315_(new GuiGraphics(), 0, 0, 0);
        assertTrue(ClientHote.traces.stream().anyMatch(t -> t.startsWith("texte La polisseuse")), ClientHote.traces.toString());
        assertTrue(ClientHote.traces.stream().noneMatch(t -> t.startsWith("texte Le marbre")));
    }
}
