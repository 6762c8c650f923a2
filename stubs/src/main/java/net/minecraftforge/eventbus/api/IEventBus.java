// Stand-in (stubs/) : net.minecraftforge.eventbus.api.IEventBus, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> ecouteur);
    <T extends Event> void addListener(EventPriority priorite, Consumer<T> ecouteur);
    <T extends Event> void addListener(EventPriority priorite, boolean recoitAnnules, Class<T> type, Consumer<T> ecouteur);
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filtre, Consumer<T> ecouteur);
    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filtre, EventPriority priorite, boolean recoitAnnules, Class<T> type, Consumer<T> ecouteur);
    boolean post(Event evenement);
}
