// Stand-in (stubs/) : net.minecraftforge.event.TickEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class TickEvent extends Event {
    public static class ClientTickEvent {
    }
    public static class LevelTickEvent {
    }
    public enum Phase {
        ;
    }
    public static class PlayerTickEvent {
    }
    public static class RenderTickEvent {
    }
    public static class ServerTickEvent {
    }
}
