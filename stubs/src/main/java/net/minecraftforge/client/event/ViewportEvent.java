// Stand-in (stubs/) : net.minecraftforge.client.event.ViewportEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    public static class ComputeCameraAngles {
    }
}
