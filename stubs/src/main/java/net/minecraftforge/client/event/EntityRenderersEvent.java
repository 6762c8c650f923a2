// Stand-in (stubs/) : net.minecraftforge.client.event.EntityRenderersEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class AddLayers {
    }
    public static class RegisterRenderers {
    }
}
