// Stand-in (stubs/) : net.minecraft.resources.ResourceKey, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.resources;

import net.minecraft.core.Registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Clés uniques (comparables par ==) : (registre, identifiant).
public class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> CONNUES = new ConcurrentHashMap<>();
    private static final ResourceLocation RACINE = new ResourceLocation("root");

    private final ResourceLocation registre, lieu;

    private ResourceKey(ResourceLocation registre, ResourceLocation lieu) {
        this.registre = registre;
        this.lieu = lieu;
    }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> creer(ResourceLocation registre, ResourceLocation lieu) {
        return (ResourceKey<T>) CONNUES.computeIfAbsent(registre + " / " + lieu, k -> new ResourceKey<>(registre, lieu));
    }

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registre, ResourceLocation lieu) { return creer(registre.lieu, lieu); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation lieu) { return creer(RACINE, lieu); }
    public ResourceLocation m_135782_() { return lieu; }
    public String toString() { return "ResourceKey[" + registre + " / " + lieu + "]"; }
}
