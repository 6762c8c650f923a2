// Stand-in (stubs/) : net.minecraft.world.level.block.state.StateHolder, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O proprietaire;
    private final Map<Property<?>, Comparable<?>> valeurs;
    // les états du propriétaire par valeurs (StateDefinition)
    Map<Map<Property<?>, Comparable<?>>, S> tous;

    protected StateHolder(O proprietaire, Map<Property<?>, Comparable<?>> valeurs) {
        this.proprietaire = proprietaire;
        this.valeurs = valeurs;
    }

    public boolean m_61138_(Property<?> p) { return valeurs.containsKey(p); }

    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        Comparable<?> v = valeurs.get(p);
        if (v == null) throw new IllegalArgumentException(p + " absente de " + proprietaire);
        return p.classe().cast(v);
    }

    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> p, V v) {
        if (!m_61138_(p)) throw new IllegalArgumentException(p + " absente de " + proprietaire);
        Map<Property<?>, Comparable<?>> n = new HashMap<>(valeurs);
        n.put(p, v);
        S s = tous.get(n);
        if (s == null) throw new IllegalArgumentException(p + "=" + v + " impossible pour " + proprietaire);
        return s;
    }

    public Map<Property<?>, Comparable<?>> valeurs() { return valeurs; }

    public String toString() { return proprietaire + (valeurs.isEmpty() ? "" : valeurs.toString()); }
}
