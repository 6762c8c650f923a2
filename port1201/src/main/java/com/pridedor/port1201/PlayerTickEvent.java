/*
 * Forge bus event holding one player; listeners pick the phase by subscribing to Pre or Post,
 * which differ only in type, and getEntity returns the player given at construction.
 */
package com.pridedor.port1201;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/** Port de {@code PlayerTickEvent.Pre/Post} de NeoForge, relayé par {@link Port}. */
public abstract class PlayerTickEvent extends Event {

    /**
     * Set once by the constructor and never reassigned, so every listener of one event sees the
     * same player.
     */
    private final Player joueur;

    protected PlayerTickEvent(Player joueur) {
        this.joueur = joueur;
    }

    public Player getEntity() {
        return joueur;
    }

    public static class Pre extends PlayerTickEvent {
        public Pre(Player joueur) {
            super(joueur);
        }
    }

    public static class Post extends PlayerTickEvent {
        public Post(Player joueur) {
            super(joueur);
        }
    }
}
