package com.pridedor.port1201;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

/** Port de {@code ServerTickEvent.Pre/Post} de NeoForge, relayé par {@link Port}. */
public abstract class ServerTickEvent extends Event {

    private final MinecraftServer serveur;

    protected ServerTickEvent(MinecraftServer serveur) {
        this.serveur = serveur;
    }

    public MinecraftServer getServer() {
        return serveur;
    }

    public static class Pre extends ServerTickEvent {
        public Pre(MinecraftServer serveur) {
            super(serveur);
        }
    }

    public static class Post extends ServerTickEvent {
        public Post(MinecraftServer serveur) {
            super(serveur);
        }
    }
}
