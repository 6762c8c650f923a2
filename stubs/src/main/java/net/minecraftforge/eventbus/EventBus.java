// Stand-in (stubs/) : net.minecraftforge.eventbus.EventBus (le bus d'événements de Forge), de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.IModBusEvent;

public final class EventBus implements IEventBus {
    private record Ecouteur(Class<?> type, Class<?> filtre, EventPriority priorite, boolean recoitAnnules, Consumer<Event> action) {}
    private final boolean deMod;
    private final List<Ecouteur> ecouteurs = new ArrayList<>();
    public EventBus(boolean deMod) { this.deMod = deMod; }
    private static Class<?> typeDe(Consumer<?> c) {
        Class<?> t = TypeResolver.resolveRawArgument(Consumer.class, c.getClass());
        if (t == TypeResolver.Unknown.class) throw new IllegalStateException("Type d'événement introuvable pour " + c);
        return t;
    }
    @SuppressWarnings("unchecked")
    private synchronized void ajouter(Class<?> type, Class<?> filtre, EventPriority p, boolean annules, Consumer<?> c) {
        if (!Event.class.isAssignableFrom(type)) throw new IllegalArgumentException("Pas un événement : " + type.getName());
        if (deMod && !IModBusEvent.class.isAssignableFrom(type))
            throw new IllegalArgumentException("Le bus de mod n'accepte que les IModBusEvent : " + type.getName());
        if (filtre == null && GenericEvent.class.isAssignableFrom(type))
            throw new IllegalArgumentException("Événement générique sans filtre : " + type.getName());
        ecouteurs.add(new Ecouteur(type, filtre, p, annules, (Consumer<Event>) c));
    }
    public <T extends Event> void addListener(Consumer<T> c) { ajouter(typeDe(c), null, EventPriority.NORMAL, false, c); }
    public <T extends Event> void addListener(EventPriority p, Consumer<T> c) { ajouter(typeDe(c), null, p, false, c); }
    public <T extends Event> void addListener(EventPriority p, boolean annules, Class<T> type, Consumer<T> c) { ajouter(type, null, p, annules, c); }
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filtre, Consumer<T> c) {
        ajouter(typeDe(c), filtre, EventPriority.NORMAL, false, c);
    }
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filtre, EventPriority p, boolean annules, Class<T> type, Consumer<T> c) {
        ajouter(type, filtre, p, annules, c);
    }
    public boolean post(Event e) {
        if (deMod && !(e instanceof IModBusEvent))
            throw new IllegalArgumentException("Le bus de mod n'accepte que les IModBusEvent : " + e.getClass().getName());
        List<Ecouteur> l;
        synchronized (this) {
            l = new ArrayList<>();
            for (Ecouteur x : ecouteurs)
                if (x.type.isInstance(e) && (x.filtre == null || e instanceof GenericEvent<?> g && g.getGenericType() == x.filtre)) l.add(x);
        }
        l.sort(Comparator.comparing(Ecouteur::priorite));
        // A listener that throws ends the post here and no handler is called; Forge's bus passes
        // the failure to its exception handler first and then rethrows it.
        for (Ecouteur x : l)
            if (!e.isCanceled() || x.recoitAnnules) x.action.accept(e);
        return e.isCanceled();
    }
}
