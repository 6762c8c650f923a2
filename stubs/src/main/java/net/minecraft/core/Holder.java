// Stand-in (stubs/) : net.minecraft.core.Holder, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    // Référence paresseuse : la clé est lue dans le registre au moment de la demande.
    class Reference<T> implements Holder<T> {
        private final Registry<T> registre;
        private final T valeur;
        public Reference(Registry<T> registre, T valeur) {
            this.registre = registre;
            this.valeur = valeur;
        }
        public ResourceKey<T> m_205785_() { return ResourceKey.m_135785_(registre.m_123023_(), registre.m_7981_(valeur)); }
    }
}
