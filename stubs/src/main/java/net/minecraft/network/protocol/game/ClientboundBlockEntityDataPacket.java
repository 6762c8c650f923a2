// Stand-in (stubs/) : net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    public final BlockEntity entite;
    public final CompoundTag donnees;

    private ClientboundBlockEntityDataPacket(BlockEntity entite, CompoundTag donnees) {
        this.entite = entite;
        this.donnees = donnees;
    }

    /**
     * The packet keeps the BlockEntity object itself, while Minecraft's packet stores only its
     * position, type and tag.
     */
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { return new ClientboundBlockEntityDataPacket(be, be.m_5995_()); }
}
