// Stand-in (stubs/) : net.minecraftforge.eventbus.api.IEventBus, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
}
