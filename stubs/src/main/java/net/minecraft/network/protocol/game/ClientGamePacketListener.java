// Stand-in (stubs/) : net.minecraft.network.protocol.game.ClientGamePacketListener, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

/**
 * Declares no handlers here; Minecraft's declares one per game packet.
 */
public interface ClientGamePacketListener extends PacketListener {
}
