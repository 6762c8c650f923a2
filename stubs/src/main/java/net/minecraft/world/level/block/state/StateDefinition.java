// Stand-in (stubs/) : net.minecraft.world.level.block.state.StateDefinition, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final Map<String, Property<?>> proprietes;
    private final List<S> etats = new ArrayList<>();

    public interface Fabrique<O, S> {
        S creer(O proprietaire, Map<Property<?>, Comparable<?>> valeurs);
    }

    // un état par combinaison de valeurs
    StateDefinition(O proprietaire, Map<String, Property<?>> proprietes, Fabrique<O, S> fabrique) {
        this.proprietes = proprietes;
        List<Map<Property<?>, Comparable<?>>> combis = List.of(Map.of());
        for (Property<?> p : proprietes.values()) {
            List<Map<Property<?>, Comparable<?>>> suite = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combis)
                for (Comparable<?> v : p.valeurs()) {
                    Map<Property<?>, Comparable<?>> n = new LinkedHashMap<>(c);
                    n.put(p, v);
                    suite.add(Collections.unmodifiableMap(n));
                }
            combis = suite;
        }
        Map<Map<Property<?>, Comparable<?>>, S> tous = new HashMap<>();
        for (Map<Property<?>, Comparable<?>> c : combis) {
            S s = fabrique.creer(proprietaire, c);
            s.tous = tous;
            tous.put(c, s);
            etats.add(s);
        }
    }

    public S m_61090_() { return etats.get(0); }
    public Property<?> m_61081_(String nom) { return proprietes.get(nom); }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O proprietaire;
        private final Map<String, Property<?>> proprietes = new LinkedHashMap<>();

        public Builder(O proprietaire) { this.proprietaire = proprietaire; }

        public Builder<O, S> m_61104_(Property<?>... ps) {
            // Only duplicate names are rejected; Minecraft also rejects invalid names and
            // properties with fewer than two values.
            for (Property<?> p : ps)
                if (proprietes.put(p.m_61708_(), p) != null) throw new IllegalArgumentException(p + " en double dans " + proprietaire);
            return this;
        }

        public StateDefinition<O, S> creer(Fabrique<O, S> fabrique) { return new StateDefinition<>(proprietaire, proprietes, fabrique); }
    }
}
