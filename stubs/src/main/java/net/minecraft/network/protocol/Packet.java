// Stand-in (stubs/) : net.minecraft.network.protocol.Packet, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

/**
 * Empty here; Minecraft's Packet declares write and handle methods.
 */
public interface Packet<T extends PacketListener> {
}
