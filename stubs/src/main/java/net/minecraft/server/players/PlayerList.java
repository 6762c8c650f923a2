// Stand-in (stubs/) : net.minecraft.server.players.PlayerList, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> joueurs = new ArrayList<>();

    public List<ServerPlayer> m_11314_() { return joueurs; }
    public ServerPlayer m_11259_(UUID id) {
        for (ServerPlayer j : joueurs) if (j.m_20148_().equals(id)) return j;
        return null;
    }
}
