package com.pridedor.port1201;

import net.minecraft.world.item.ItemStack;

/**
 * Source de lecture de composants.
 */
public interface DataComponentInput {

    /** La valeur portée de ce composant, ou {@code null}. */
    <T> T get(DataComponentType<T> type);

    /** Idem avec valeur par défaut. */
    default <T> T getOrDefault(DataComponentType<? extends T> type, T defaut) {
        // A null from get gives the default, so an empty stack always yields the default.
        T resultat = get(type);
        return resultat != null ? resultat : defaut;
    }

    /** Vue de lecture sur une pile. */
    static DataComponentInput de(ItemStack stack) {
        return new DataComponentInput() {
            @Override
            public <T> T get(DataComponentType<T> type) {
                // Reads the live stack on each call, so later changes to it are visible.
                return Composants.get(stack, type);
            }
        };
    }
}
