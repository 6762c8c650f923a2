/*
 * Registers ConvoyeurRenderer for the conveyor block entity type when the client's renderer
 * registration event fires; the class only holds that static handler.
 */
package com.pelvomex.convoyeur;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Câblage côté client : enregistrement du rendu des tapis. */
public final class ConvoyeurClient {

    private ConvoyeurClient() {
    }

    @SubscribeEvent
    static void rendus(EntityRenderersEvent.RegisterRenderers evenement) {
        evenement.registerBlockEntityRenderer(Convoyeur.TAPIS_ROULANT_BE.get(), ConvoyeurRenderer::new);
    }
}
