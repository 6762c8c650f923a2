package com.pridedor.port1201;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Évènement du bus de mod où l'on inscrit les types de charges et leurs gestionnaires.
 * Le codec sert aux deux côtés ; chaque gestionnaire ne sert que du côté qui reçoit.
 */
public final class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {

    /** Charge envoyée au serveur. */
    public <T extends CustomPacketPayload> RegisterPayloadHandlersEvent playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> gestionnaire) {
        // Only the server handler is set. If this payload is received on a client, Reseau.traiter
        // drops it.
        Reseau.inscrire(type, codec, gestionnaire, null);
        // Returns this so registrations chain, as the test mod does.
        return this;
    }

    /** Charge envoyée au client. */
    public <T extends CustomPacketPayload> RegisterPayloadHandlersEvent playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> gestionnaire) {
        // Only the client handler is set. If this payload is received on the server, it is
        // dropped.
        Reseau.inscrire(type, codec, null, gestionnaire);
        return this;
    }
}
