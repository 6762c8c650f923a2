package com.pridedor.port1201;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

/** Port de {@code ServerTickEvent.Pre/Post} de NeoForge, relayé par {@link Port}. */
public abstract class ServerTickEvent extends Event {

    public static class Pre extends ServerTickEvent {
        /**
         * The server is not stored, so listeners cannot reach it through the event.
         */
        public Pre(MinecraftServer serveur) {
        }
    }

    public static class Post extends ServerTickEvent {
        public Post(MinecraftServer serveur) {
        }
    }
}
