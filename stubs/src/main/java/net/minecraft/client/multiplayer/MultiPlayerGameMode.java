// Stand-in (stubs/) : net.minecraft.client.multiplayer.MultiPlayerGameMode, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    private final ServerPlayer joueur;
    // detruit : le joueur frappe un bloc ce tick ; cible, avancement et coups : le bloc frappé, son progrès (0 à 1), ses tics de creusage.
    public boolean detruit;
    public BlockPos cible;
    public float avancement;
    public int coups;
    public MultiPlayerGameMode(ServerPlayer joueur) { this.joueur = joueur; }
    public boolean m_105296_() { return detruit; }
    // Le clic part au serveur : le menu ouvert du joueur serveur le reçoit.
    public void m_105208_(int id, int bouton) {
        AbstractContainerMenu m = joueur.f_36096_;
        if (m != null && m.f_38840_ == id) m.m_6366_(joueur, bouton);
    }
}
