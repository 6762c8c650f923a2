// Stand-in (stubs/) : net.minecraftforge.fml.event.IModBusEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
