// Stand-in (stubs/) : net.minecraftforge.client.event.ModelEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event implements IModBusEvent {
    public static class RegisterAdditional {
    }
    public static class RegisterGeometryLoaders {
    }
}
