/*
 * Holds an immutable mapping from component type to value. It is filled through Builder, then
 * written onto stacks by appliquer through Composants.set. The builder keeps insertion order, but
 * build copies with Map.copyOf, which keeps no order and rejects nulls. Builder.set therefore
 * removes the key on a null value, so no null reaches the copy.
 */
package com.pridedor.port1201;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;

/**
 * Table immuable de valeurs par type de composant, construite avec un {@link Builder}.
 */
public final class DataComponentMap {

    public static final DataComponentMap EMPTY = new DataComponentMap(Map.of());

    private final Map<DataComponentType<?>, Object> valeurs;

    private DataComponentMap(Map<DataComponentType<?>, Object> valeurs) {
        this.valeurs = valeurs;
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        // The unchecked cast holds because the builder's typed set pairs each key with a value of
        // its type. A type that is absent gives null.
        return (T) valeurs.get(type);
    }

    /** Idem avec valeur par défaut. */
    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaut) {
        T resultat = get(type);
        return resultat != null ? resultat : defaut;
    }

    public boolean has(DataComponentType<?> type) {
        return valeurs.containsKey(type);
    }

    public Set<DataComponentType<?>> keySet() {
        return valeurs.keySet();
    }

    public boolean isEmpty() {
        return valeurs.isEmpty();
    }

    public int size() {
        return valeurs.size();
    }

    /** Écrit ces valeurs sur une pile ; si {@code inclus} n'est pas null, seuls les types dont l'identifiant y figure. */
    @SuppressWarnings("unchecked")
    public void appliquer(ItemStack stack, Set<String> inclus) {
        valeurs.forEach((type, valeur) -> {
            // A null inclus writes every value. Otherwise a type is kept only when String.valueOf
            // of its id is in the set, so an empty set writes nothing.
            if (inclus == null || inclus.contains(String.valueOf(type.id()))) {
                Composants.set(stack, (DataComponentType<Object>) type, valeur);
            }
        });
    }

    public static final class Builder {

        private final Map<DataComponentType<?>, Object> valeurs = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, T valeur) {
            if (valeur == null) {
                valeurs.remove(type);
            } else {
                valeurs.put(type, valeur);
            }
            return this;
        }

        public <T> Builder set(Supplier<? extends DataComponentType<T>> type, T valeur) {
            return set(type.get(), valeur);
        }

        public Builder addAll(DataComponentMap autre) {
            // A value copied in here overwrites an earlier one for the same type. The order of set
            // and addAll calls therefore decides which value wins.
            valeurs.putAll(autre.valeurs);
            return this;
        }

        public DataComponentMap build() {
            // The copy keeps the built map independent of later changes to this builder, so one
            // builder can produce several maps.
            return new DataComponentMap(Map.copyOf(valeurs));
        }
    }
}
