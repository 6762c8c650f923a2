// Stand-in (stubs/) : net.minecraftforge.event.OnDatapackSyncEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.eventbus.api.Event;

public class OnDatapackSyncEvent extends Event {
    private final PlayerList joueurs;
    @Nullable private final ServerPlayer joueur;
    public OnDatapackSyncEvent(PlayerList joueurs, @Nullable ServerPlayer joueur) {
        this.joueurs = joueurs;
        this.joueur = joueur;
    }
    public PlayerList getPlayerList() { return joueurs; }
    @Nullable public ServerPlayer getPlayer() { return joueur; }
}
