// Stand-in (stubs/) : net.minecraftforge.eventbus.api.GenericEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
}
