/*
 * Client event holding one frame's DeltaTracker; listeners pick the phase by subscribing to Pre or
 * Post, which differ only in type and carry the same tracker.
 */
package com.pridedor.port1201;

import net.minecraftforge.eventbus.api.Event;

/** Port de {@code RenderFrameEvent.Pre/Post} de NeoForge (client), relayé par {@link PortClient}. */
public abstract class RenderFrameEvent extends Event {

    private final DeltaTracker temps;

    protected RenderFrameEvent(DeltaTracker temps) {
        this.temps = temps;
    }

    /**
     * Returns the tracker itself; callers read the value through it, for example
     * getGameTimeDeltaPartialTick(true) in ModEssai.
     */
    public DeltaTracker getPartialTick() {
        return temps;
    }

    public static class Pre extends RenderFrameEvent {
        public Pre(DeltaTracker temps) {
            super(temps);
        }
    }

    public static class Post extends RenderFrameEvent {
        public Post(DeltaTracker temps) {
            super(temps);
        }
    }
}
