package com.elraria.client;

import hote.ClientHote;
import hote.Monde;
import java.util.List;
import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// Le client des tests : démarré sur le monde donné, notes vidées, touche d'attaque relâchée, vue à la première personne.
final class Client {
    private Client() {}

    static Minecraft demarrer(ServerLevel m, ServerPlayer j) {
        // comme le jeu, il quitte d'abord le monde d'avant : un tic sans monde, où le mod remet son état à zéro
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = null;
        mc.f_91073_ = null;
        // The player, level and screen are cleared before the tick, so the tick sees no world and
        // the mod resets its state before the new start.
        mc.m_91152_(null);
        ClientHote.tick();
        ClientHote.demarrer(m, j);
        // The client is shared between tests, so particles left from an earlier test are dropped.
        mc.particules.vivantes.clear();
        mc.f_91066_.m_92157_(CameraType.FIRST_PERSON);
        attaquer(false);
        effacer();
        return mc;
    }

    static void effacer() {
        ClientHote.traces.clear();
        ClientHote.sommets.clear();
        ClientHote.sons.clear();
        ClientHote.sonsArretes.clear();
    }

    static void attaquer(boolean bas) {
        KeyMapping.m_90837_(Minecraft.m_91087_().f_91066_.f_92096_.getKey(), bas);
    }

    // n tics du serveur puis du client, chacun suivi d'une image
    static void jouer(ServerLevel m, int n) {
        for (int i = 0; i < n; i++) {
            Monde.tick(m);
            ClientHote.tick();
            // Each frame is drawn at a partial tick of 0.5.
            ClientHote.image(0.5F);
        }
    }

    // Les sommets des quads dessinés avec l'image du modèle nommé (les modèles du stand-in ont chacun la leur).
    static List<ClientHote.Sommet> de(String modele) {
        TextureAtlasSprite s = TextureAtlasSprite.de(new ResourceLocation("moreblock_marble", modele));
        List<ClientHote.Sommet> t = ClientHote.sommets, r = new java.util.ArrayList<>();
        // Vertices are taken four at a time, one quad each; a trailing group of fewer than four is
        // ignored.
        for (int i = 0; i + 4 <= t.size(); i += 4) {
            List<ClientHote.Sommet> q = t.subList(i, i + 4);
            double u = q.stream().mapToDouble(ClientHote.Sommet::u).average().getAsDouble(), v = q.stream().mapToDouble(ClientHote.Sommet::v).average().getAsDouble();
            // A quad is kept only if its mean UV lies strictly inside the sprite's bounds.
            if (u > s.m_118409_() && u < s.m_118410_() && v > s.m_118411_() && v < s.m_118412_()) r.addAll(q);
        }
        return r;
    }

    static long traces(String debut) {
        return ClientHote.traces.stream().filter(t -> t.startsWith(debut)).count();
    }
}
