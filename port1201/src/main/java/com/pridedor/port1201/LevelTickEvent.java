/*
 * Forge bus event holding one level; listeners pick the phase by subscribing to Pre or Post, which
 * differ only in type and both return the level given at construction.
 */
package com.pridedor.port1201;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

/** Port de {@code LevelTickEvent.Pre/Post} de NeoForge, relayé par {@link Port}. */
public abstract class LevelTickEvent extends Event {

    /**
     * Set once by the constructor and never reassigned, so getLevel always returns the level the
     * event was posted with.
     */
    private final Level niveau;

    protected LevelTickEvent(Level niveau) {
        this.niveau = niveau;
    }

    public Level getLevel() {
        return niveau;
    }

    public static class Pre extends LevelTickEvent {
        public Pre(Level niveau) {
            super(niveau);
        }
    }

    public static class Post extends LevelTickEvent {
        public Post(Level niveau) {
            super(niveau);
        }
    }
}
