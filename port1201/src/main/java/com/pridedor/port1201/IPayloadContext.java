package com.pridedor.port1201;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** Contexte d'une charge reçue. */
public interface IPayloadContext {

    /** L'expéditeur sur le serveur, le joueur local sur le client. */
    Player player();

    /** Répond par le chemin d'arrivée. */
    void reply(CustomPacketPayload payload);

    /**
     * There is no default body, so every context must implement disconnecting with the given
     * reason.
     */
    void disconnect(Component reason);
}
