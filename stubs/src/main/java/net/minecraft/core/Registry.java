// Stand-in (stubs/) : net.minecraft.core.Registry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

import java.util.Collection;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    ResourceKey<? extends Registry<T>> m_123023_();
    boolean m_7804_(ResourceLocation id);
    @Nullable T m_7745_(@Nullable ResourceLocation id);
    @Nullable ResourceLocation m_7981_(T valeur);
    T enregistrer(ResourceLocation id, T valeur);
    Collection<T> valeurs();
}
