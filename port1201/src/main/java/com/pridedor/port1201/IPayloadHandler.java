package com.pridedor.port1201;

/** Gestionnaire d'une charge reçue, appelé sur le fil principal du côté qui la reçoit. */
@FunctionalInterface
public interface IPayloadHandler<T extends CustomPacketPayload> {
    /**
     * This is the single abstract method, so a lambda or method reference can serve as the
     * handler.
     */
    void handle(T payload, IPayloadContext context);
}
