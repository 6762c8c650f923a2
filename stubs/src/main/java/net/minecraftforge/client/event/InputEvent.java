// Stand-in (stubs/) : net.minecraftforge.client.event.InputEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    public static class InteractionKeyMappingTriggered {
    }
}
