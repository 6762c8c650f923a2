// Stand-in (stubs/) : net.minecraftforge.network.NetworkEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    /**
     * No setPacketHandled or getPacketDispatcher as on Forge's Context.
     */
    public static class Context {
        private final NetworkDirection sens;
        @Nullable private final ServerPlayer expediteur;
        private final Connection connexion;
        public Context(NetworkDirection sens, @Nullable ServerPlayer expediteur, Connection connexion) {
            this.sens = sens;
            this.expediteur = expediteur;
            this.connexion = connexion;
        }
        public NetworkDirection getDirection() { return sens; }
        @Nullable public ServerPlayer getSender() { return expediteur; }
        public Connection getNetworkManager() { return connexion; }
        // Un seul fil dans la doublure : le travail tourne tout de suite.
        public CompletableFuture<Void> enqueueWork(Runnable travail) {
            travail.run();
            return CompletableFuture.completedFuture(null);
        }
    }
}
