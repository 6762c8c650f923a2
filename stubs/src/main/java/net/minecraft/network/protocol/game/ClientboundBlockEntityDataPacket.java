// Stand-in (stubs/) : net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
}
