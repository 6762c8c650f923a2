package com.pridedor.port1201;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Port de {@code EntityTickEvent.Pre/Post} de NeoForge. Relayé par {@link Port} depuis le tick des
 * entités vivantes seulement, et seulement si un abonné inscrit par {@link Port#inscrire} l'attend.
 */
public abstract class EntityTickEvent extends Event {

    private final Entity entite;

    protected EntityTickEvent(Entity entite) {
        this.entite = entite;
    }

    public Entity getEntity() {
        return entite;
    }

    /**
     * Pre and Post both hold only the entity. Subscribers pick a phase by parameter type, but the
     * relay posts both together.
     */
    public static class Pre extends EntityTickEvent {
        public Pre(Entity entite) {
            super(entite);
        }
    }

    public static class Post extends EntityTickEvent {
        public Post(Entity entite) {
            super(entite);
        }
    }
}
