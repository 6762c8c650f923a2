/*
 * Client counterpart of Port: initUneFois attaches the client tick and render-frame relays once,
 * under Port's guard, while init runs for each mod, optionally starting the test harness and
 * posting client registration events during client setup.
 */
package com.pridedor.port1201;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/** Couche CLIENT du {@link Port} 1.20.1. */
final class PortClient {

    private PortClient() {}

    static void initUneFois() {
        MinecraftForge.EVENT_BUS.addListener(PortClient::tickClient);
        MinecraftForge.EVENT_BUS.addListener(PortClient::image);
    }

    static void init(IEventBus modBus, String modid) {
        // Harnais d'essai, activé par la propriété système port1201.essai.
        String essai = System.getProperty("port1201.essai");
        // Runs for one mod when the property names its modid, or for every mod when it is "oui".
        if (essai != null && (essai.equals(modid) || essai.equals("oui")))
            PortEssai.init(modid);
        // Client extensions are posted directly on the setup thread, and menu screens are enqueued
        // to run on the main thread.
        modBus.addListener((FMLClientSetupEvent ev) -> {
            modBus.post(new RegisterClientExtensionsEvent());
            ev.enqueueWork(() -> modBus.post(new RegisterMenuScreensEvent()));
        });
    }

    private static void tickClient(TickEvent.ClientTickEvent e) {
        if (e.phase == TickEvent.Phase.START)
            MinecraftForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        else
            MinecraftForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private static void image(TickEvent.RenderTickEvent e) {
        // Built each frame from the Minecraft instance and shared by the Pre or Post event of that
        // phase.
        var tracker = DeltaTracker.of(Minecraft.m_91087_());
        if (e.phase == TickEvent.Phase.START)
            MinecraftForge.EVENT_BUS.post(new RenderFrameEvent.Pre(tracker));
        else
            MinecraftForge.EVENT_BUS.post(new RenderFrameEvent.Post(tracker));
    }
}
