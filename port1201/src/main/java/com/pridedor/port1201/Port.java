/*
 * Translates Forge 1.20.1 events into Pre/Post style event objects for the mods that call init.
 * The first call does global setup once, guarded by the shared flags under the class lock:
 * network, block components, tick relays and the client layer. Every call also does per-mod work:
 * loot modifiers, registering the listed handler classes for the current side, and posting
 * registration events during common setup. inscrire uses reflection to attach each static
 * @SubscribeEvent method to the mod bus or the Forge bus. The entity tick relay is attached only
 * once some handler listens for EntityTickEvent.
 */
package com.pridedor.port1201;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.function.Consumer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Pont des <b>1.20.1</b>.
 *
 * @see Objets
 */
public final class Port {

    private Port() {}

    /**
     * Both flags are shared by every mod that calls init and are read or written only inside
     * synchronized (Port.class), so each global listener is added at most once per game.
     */
    private static boolean pret, tickEntites;

    /**
     * Ouvre le réseau, branche les relais de ticks une seule fois, puis inscrit les abonnés donnés.
     * {@code abonnes} : paires {@code {nomCompletClasse, côté ("CLIENT"/"SERVER"/"")}}.
     */
    public static void init(IEventBus modBus, String[][] abonnes) {
        // Read outside the lock because it belongs to the mod being loaded now, not to the shared
        // setup.
        String modid = ModLoadingContext.get().getActiveNamespace();
        synchronized (Port.class) {
            if (!pret) {
                // Set before the work, so any later caller skips the whole block even if it comes
                // from another mod.
                pret = true;
                Reseau.ouvrir("pridedor_port1201");
                // Its loot function type and placement listener are single, so only the first
                // caller registers them.
                ComposantsDeBloc.init(modBus, "pridedor_port1201");
                // Relaie les ticks Forge vers les événements Pre/Post.
                MinecraftForge.EVENT_BUS.addListener(Port::tickServeur);
                MinecraftForge.EVENT_BUS.addListener(Port::tickJoueur);
                MinecraftForge.EVENT_BUS.addListener(Port::tickNiveau);
                // Keeps the client-only PortClient, which references Minecraft, off the dedicated
                // server path.
                if (FMLEnvironment.dist == Dist.CLIENT) {
                    PortClient.initUneFois();
                }
            }
        }
        // Each mod gets its own <modid>:add_table and <modid>:butin_de_bloc loot modifiers.
        AjoutTable.inscrire(modBus, modid);
        // Each entry is {className, side}: {"a.B", "CLIENT"} is skipped on a server, and {"a.B",
        // ""} is registered on both sides.
        for (String[] e : abonnes) {
            // Sans filtre, un handler d'un autre côté s'enregistrerait sur les deux.
            if (!e[1].isEmpty() && !e[1].equals(FMLEnvironment.dist.isClient() ? "CLIENT" : "SERVER")) continue;
            try {
                inscrire(modBus, Class.forName(e[0]));
            } catch (ClassNotFoundException ex) {
                // An unknown class name stops mod loading here rather than leaving its handlers
                // silently absent.
                throw new IllegalStateException(ex);
            }
        }
        // Enqueued so the payload event is posted on the main thread after parallel common setup.
        modBus.addListener((FMLCommonSetupEvent ev) ->
                ev.enqueueWork(() -> modBus.post(new RegisterPayloadHandlersEvent())));
        // Posted directly at HIGHEST priority, so capabilities are registered before this bus's
        // other common setup listeners run.
        modBus.addListener(EventPriority.HIGHEST,
                (FMLCommonSetupEvent ev) ->
                        modBus.post(new RegisterCapabilitiesEvent()));
        modBus.addListener((FMLCommonSetupEvent ev) ->
                ev.enqueueWork(() -> modBus.post(new BlockEntityTypeAddBlocksEvent())));
        if (FMLEnvironment.dist == Dist.CLIENT) {
            PortClient.init(modBus, modid);
        }
    }

    /** Enregistre les handlers statiques {@code @SubscribeEvent} de la classe donnée. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void inscrire(IEventBus modBus, Class<?> classe) {
        // getDeclaredMethods sees only this class's own methods, including private ones, but not
        // inherited ones, hence setAccessible below.
        for (Method m : classe.getDeclaredMethods()) {
            SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
            // Instance methods and methods without exactly one parameter are skipped silently.
            if (ann == null || !Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 1) continue;
            Class<?> eventType = m.getParameterTypes()[0];
            m.setAccessible(true);
            // Event types that implement IModBusEvent go on the caller's mod bus, and all others
            // go on the global Forge bus.
            IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType)
                    ? modBus : MinecraftForge.EVENT_BUS;
            // Le relais des ticks d'entités n'est branché qu'au premier handler qui en a besoin.
            if (EntityTickEvent.class.isAssignableFrom(eventType)) {
                synchronized (Port.class) {
                    // Checked under the same lock as pret, so across all classes and mods the
                    // relay is attached once.
                    if (!tickEntites) {
                        tickEntites = true;
                        MinecraftForge.EVENT_BUS.addListener(Port::tickEntite);
                    }
                }
            }
            // Unwraps InvocationTargetException so a handler's RuntimeException or Error reaches
            // the bus unchanged, and a checked cause is wrapped once.
            Consumer<Event> invoker = ev -> {
                try {
                    m.invoke(null, ev);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof RuntimeException re) throw re;
                    if (ex.getCause() instanceof Error er) throw er;
                    throw new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            };
            // The generic filter comes from the parameter's type argument: for a parameter
            // declared as SomeEvent<Foo> it is Foo.class, and for a raw type or a wildcard it
            // falls back to Object.class.
            if (GenericEvent.class.isAssignableFrom(eventType)) {
                Type gt = m.getGenericParameterTypes()[0];
                Class<?> generic = Object.class;
                if (gt instanceof ParameterizedType p
                        && p.getActualTypeArguments()[0] instanceof Class<?> c) generic = c;
                // Raw casts are needed because eventType is only known as Class<?> at runtime.
                bus.addGenericListener(generic, ann.priority(), ann.receiveCanceled(), (Class) eventType,
                        (Consumer) invoker);
            } else {
                bus.<Event>addListener(ann.priority(), ann.receiveCanceled(),
                        (Class<Event>) eventType, invoker);
            }
        }
    }

    /**
     * START maps to Pre and END maps to Post, and both carry the same server.
     */
    private static void tickServeur(TickEvent.ServerTickEvent e) {
        if (e.phase == TickEvent.Phase.START)
            MinecraftForge.EVENT_BUS.post(new ServerTickEvent.Pre(e.getServer()));
        else
            MinecraftForge.EVENT_BUS.post(new ServerTickEvent.Post(e.getServer()));
    }

    private static void tickJoueur(TickEvent.PlayerTickEvent e) {
        if (e.phase == TickEvent.Phase.START)
            MinecraftForge.EVENT_BUS.post(new PlayerTickEvent.Pre(e.player));
        else
            MinecraftForge.EVENT_BUS.post(new PlayerTickEvent.Post(e.player));
    }

    /** Émet Pre puis Post au même moment : LivingTickEvent n'a pas de phase. */
    private static void tickEntite(LivingEvent.LivingTickEvent e) {
        MinecraftForge.EVENT_BUS.post(new EntityTickEvent.Pre(e.getEntity()));
        MinecraftForge.EVENT_BUS.post(new EntityTickEvent.Post(e.getEntity()));
    }

    /**
     * Same phase mapping as the server relay, passing the ticking level.
     */
    private static void tickNiveau(TickEvent.LevelTickEvent e) {
        if (e.phase == TickEvent.Phase.START)
            MinecraftForge.EVENT_BUS.post(new LevelTickEvent.Pre(e.level));
        else
            MinecraftForge.EVENT_BUS.post(new LevelTickEvent.Post(e.level));
    }
}
