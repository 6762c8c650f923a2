// Stand-in (stubs/) : net.minecraftforge.client.event.RenderHighlightEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class RenderHighlightEvent extends Event {
    public static class Block {
    }
}
