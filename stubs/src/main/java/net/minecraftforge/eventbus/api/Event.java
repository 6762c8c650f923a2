// Stand-in (stubs/) : net.minecraftforge.eventbus.api.Event, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus.api;

public class Event {
}
