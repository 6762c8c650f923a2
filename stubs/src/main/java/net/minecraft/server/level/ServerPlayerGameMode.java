// Stand-in (stubs/) : net.minecraft.server.level.ServerPlayerGameMode, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerPlayerGameMode {
    private final ServerPlayer joueur;

    public ServerPlayerGameMode(ServerPlayer joueur) { this.joueur = joueur; }

    public boolean m_9280_(BlockPos pos) { return hote.Joueur.detruire(joueur, pos); }
}
