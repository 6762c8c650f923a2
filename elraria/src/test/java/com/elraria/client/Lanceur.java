package com.elraria.client;

import com.elraria.Marbres;
import hote.ClientHote;
import hote.Chargeur;
import hote.Joueur;
import hote.Monde;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

// Le jeu lancé dans son dossier (le dossier courant) : le mod chargé, l'écran titre, un monde ouvert si « monde » est donné,
// puis tics du serveur et du client, et une image par tic, jusqu'à l'arrêt du client (20000 tics au plus).
public final class Lanceur {
    /**
     * Any argument opens a world; only the argument count is checked, never its value.
     */
    public static void main(String[] a) {
        Chargeur.charger(Marbres.class);
        Minecraft mc = Minecraft.m_91087_();
        // The world is created, and the client started in it, before the first tic, so the loop
        // below already ticks its server.
        if (a.length > 0) {
            var monde = Monde.creer();
            ClientHote.demarrer(monde, Joueur.creer(monde, new BlockPos(0, 64, 0)));
        }
        for (int t = 0; t < 20000 && !mc.arret; t++) {
            // Without an open world there is no server, and only the client ticks and draws.
            if (mc.serveur != null) Monde.tick(mc.serveur.m_129783_());
            ClientHote.tick();
            ClientHote.image(0.5F);
        }
        ClientHote.traces.stream().filter(t -> t.startsWith("monde ")).forEach(System.out::println);
        System.out.println(mc.arret ? "arrêt" : "sans arrêt");
    }
}
