// Stand-in (stubs/) : net.minecraftforge.event.OnDatapackSyncEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.eventbus.api.Event;

public class OnDatapackSyncEvent extends Event {
    // Jamais posté par le stand-in.
    public PlayerList getPlayerList() { return null; }
    /**
     * Always null, unlike Forge.
     */
    @Nullable public ServerPlayer getPlayer() { return null; }
}
