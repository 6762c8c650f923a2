package com.pridedor.port1201;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

/** Isolation du code client : cette classe n'est chargée que sur {@code Dist.CLIENT}. */
final class ReseauClient {
    private ReseauClient() {}

    /**
     * Only call on the client; the returned local player may be null when no world is loaded.
     */
    static Player joueur() {
        return Minecraft.m_91087_().f_91074_;
    }
}
