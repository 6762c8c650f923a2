// Stand-in (stubs/) : net.minecraft.core.MappedRegistry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> cle;
    private final Map<ResourceLocation, T> parId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> parValeur = new IdentityHashMap<>();
    public MappedRegistry(ResourceKey<? extends Registry<T>> cle) { this.cle = cle; }
    public ResourceKey<? extends Registry<T>> m_123023_() { return cle; }
    public synchronized boolean m_7804_(ResourceLocation id) { return parId.containsKey(id); }
    public synchronized T m_7745_(ResourceLocation id) { return id == null ? null : parId.get(id); }
    public synchronized ResourceLocation m_7981_(T valeur) { return parValeur.get(valeur); }
    /**
     * Writes are accepted at any time here, with no frozen state, while the game's MappedRegistry
     * throws once it is frozen.
     */
    public synchronized T enregistrer(ResourceLocation id, T valeur) {
        if (parId.containsKey(id)) throw new IllegalStateException("Déjà inscrit dans " + cle.m_135782_() + " : " + id);
        if (parValeur.containsKey(valeur)) throw new IllegalStateException("Valeur déjà inscrite sous " + parValeur.get(valeur) + " : " + id);
        parId.put(id, valeur);
        parValeur.put(valeur, id);
        return valeur;
    }
    public synchronized Collection<T> valeurs() { return List.copyOf(parId.values()); }
}
