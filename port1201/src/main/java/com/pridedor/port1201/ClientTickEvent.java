package com.pridedor.port1201;

import net.minecraftforge.eventbus.api.Event;

/** Port léger de {@code ClientTickEvent.Pre/Post} de NeoForge. */
public abstract class ClientTickEvent extends Event {
    /**
     * Pre and Post are separate subclasses, so listeners choose the phase by the event type.
     */
    public static class Pre extends ClientTickEvent {}
    public static class Post extends ClientTickEvent {}
}
