// Stand-in (stubs/) : net.minecraft.client.gui.screens.worldselection.WorldOpenFlows, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens.worldselection;

import hote.ClientHote;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

// Ouvre un monde neuf du stand-in (rien n'est lu du disque) et y met le joueur.
public class WorldOpenFlows {
    public void m_233133_(Screen avant, String nom) {
        ClientHote.tracer("monde", nom);
        ServerLevel n = hote.Monde.creer();
        ClientHote.demarrer(n, hote.Joueur.creer(n, BlockPos.f_121853_));
    }
}
