package com.pridedor.port1201;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Harnais d'essai du port, activé par {@code -Dport1201.essai=<modid>} ou {@code oui} : signale au
 * journal, pour ce mod, chaque relais et évènement d'installation du port qui lui parvient, et ceux
 * qui manquent encore.
 */
final class PortEssai {

    private PortEssai() {}

    private static final Logger LOG = LogUtils.getLogger();

    /** Les évènements suivis ; ceux du bus de mod sont écoutés sur le bus du mod appelant. */
    private static final List<Class<? extends Event>> SUIVIS = List.of(
            RegisterCapabilitiesEvent.class, RegisterPayloadHandlersEvent.class,
            BlockEntityTypeAddBlocksEvent.class, RegisterClientExtensionsEvent.class,
            RegisterMenuScreensEvent.class, ServerTickEvent.Post.class, LevelTickEvent.Post.class,
            PlayerTickEvent.Post.class, ClientTickEvent.Post.class, RenderFrameEvent.Post.class);

    @SuppressWarnings("unchecked")
    static void init(String modid) {
        // Called from Port.init, while the loading context is still the calling mod's.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Concurrent set, because the tracked events can be posted on different threads. remove is
        // atomic, so only one caller gets true for a class.
        Set<Class<?>> manquants = ConcurrentHashMap.newKeySet();
        manquants.addAll(SUIVIS);
        for (Class<? extends Event> c : SUIVIS) {
            // Mod-bus events are only posted on the calling mod's bus and the others only on the
            // Forge bus. A listener on the wrong bus would never fire.
            IEventBus bus = IModBusEvent.class.isAssignableFrom(c) ? modBus : MinecraftForge.EVENT_BUS;
            // Only the first arrival of each event is reported.
            bus.addListener(EventPriority.LOWEST, true, (Class<Event>) c, e -> {
                // remove succeeds once per class, so later arrivals of the same event log nothing.
                // The list shows what is still missing after this one.
                if (manquants.remove(c))
                    LOG.info("port1201 essai [{}] : {} reçu ; manquent {}", modid, nom(c),
                            manquants.stream().map(PortEssai::nom).sorted().collect(Collectors.toList()));
            });
        }
    }

    /**
     * Keeps the nested name with its outer class. For example,
     * com.pridedor.port1201.ServerTickEvent$Post gives ServerTickEvent$Post.
     */
    private static String nom(Class<?> c) {
        return c.getName().substring(c.getPackageName().length() + 1);
    }
}
