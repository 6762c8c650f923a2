// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.Property, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

/**
 * Properties compare by identity here; the real class bases equals and hashCode on name and value
 * class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String nom;
    private final Class<T> classe;

    protected Property(String nom, Class<T> classe) {
        this.nom = nom;
        this.classe = classe;
    }

    public String m_61708_() { return nom; }
    public Class<T> classe() { return classe; }
    public abstract Collection<T> valeurs();
    public abstract String m_6940_(T valeur);
    public abstract Optional<T> m_6215_(String nom);
    public String toString() { return nom; }
}
