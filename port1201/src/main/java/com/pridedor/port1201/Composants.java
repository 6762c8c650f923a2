package com.pridedor.port1201;

import java.util.function.BiFunction;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Accès aux composants portés par une pile.
 * <p>
 * Chaque méthode existe aussi en variante prenant un {@link Supplier} du type de composant.
 */
public final class Composants {

    private Composants() {
    }

    // -- Lecture --

    public static <T> T get(ItemStack stack, DataComponentType<T> type) {
        // An empty stack always reads as null, whatever the component holds.
        return stack.m_41619_() ? null : type.lire(stack);
    }

    public static <T> T get(ItemStack stack, Supplier<? extends DataComponentType<T>> type) {
        return get(stack, type.get());
    }

    /**
     * A stored null and an absent component both give the default.
     */
    public static <T> T getOrDefault(ItemStack stack, DataComponentType<T> type, T defaut) {
        T resultat = get(stack, type);
        return resultat != null ? resultat : defaut;
    }

    public static <T> T getOrDefault(ItemStack stack, Supplier<? extends DataComponentType<T>> type, T defaut) {
        return getOrDefault(stack, type.get(), defaut);
    }

    public static <T> boolean has(ItemStack stack, DataComponentType<T> type) {
        // An empty stack never has a component.
        return !stack.m_41619_() && type.present(stack);
    }

    public static <T> boolean has(ItemStack stack, Supplier<? extends DataComponentType<T>> type) {
        return has(stack, type.get());
    }

    // -- Écriture --

    public static <T> T set(ItemStack stack, DataComponentType<T> type, T valeur) {
        // Writing to an empty stack does nothing and returns null, not the previous value.
        if (stack.m_41619_()) {
            return null;
        }
        // The old value is read before the write so it can be returned.
        T avant = type.lire(stack);
        type.ecrire(stack, valeur);
        return avant;
    }

    public static <T> T set(ItemStack stack, Supplier<? extends DataComponentType<T>> type, T valeur) {
        return set(stack, type.get(), valeur);
    }

    public static <T> T remove(ItemStack stack, DataComponentType<T> type) {
        if (stack.m_41619_()) {
            return null;
        }
        T avant = type.lire(stack);
        type.enlever(stack);
        return avant;
    }

    public static <T> T remove(ItemStack stack, Supplier<? extends DataComponentType<T>> type) {
        return remove(stack, type.get());
    }

    // -- Modification de la valeur portée par une pile --

    /** Applique une transformation à la valeur portée (celle de la pile, sinon la valeur par défaut) et la réécrit. */
    public static <T> T update(ItemStack stack, DataComponentType<T> type, T defaut, UnaryOperator<T> f) {
        // The result is returned even if set ignored it because the stack is empty.
        T resultat = f.apply(getOrDefault(stack, type, defaut));
        set(stack, type, resultat);
        return resultat;
    }

    public static <T> T update(ItemStack stack, Supplier<? extends DataComponentType<T>> type, T defaut, UnaryOperator<T> f) {
        return update(stack, type.get(), defaut, f);
    }

    /** Idem avec un argument supplémentaire (le {@link UnaryOperator} ne passe qu'un argument). */
    public static <T, U> T update(ItemStack stack, DataComponentType<T> type, T defaut, U autre, BiFunction<T, U, T> f) {
        // The extra argument lets callers pass data to f without building a capturing lambda.
        T resultat = f.apply(getOrDefault(stack, type, defaut), autre);
        set(stack, type, resultat);
        return resultat;
    }

    public static <T, U> T update(ItemStack stack, Supplier<? extends DataComponentType<T>> type, T defaut,
            U autre, BiFunction<T, U, T> f) {
        return update(stack, type.get(), defaut, autre, f);
    }

    // -- Défauts et copie --

    /** Déclare la valeur par défaut du composant pour un type d'objet. */
    public static <T> void defaut(Item objet, DataComponentType<T> type, T valeur) {
        type.defaut(objet, valeur);
    }

    public static <T> void defaut(Item objet, Supplier<? extends DataComponentType<T>> type, T valeur) {
        defaut(objet, type.get(), valeur);
    }

    /** Copie un composant d'une pile vers une autre. */
    public static <T> void copy(DataComponentType<T> type, ItemStack de, ItemStack vers) {
        set(vers, type, get(de, type));
    }

    public static <T> void copy(Supplier<? extends DataComponentType<T>> type, ItemStack de, ItemStack vers) {
        copy(type.get(), de, vers);
    }

    // -- Égalité --

    public static boolean memes(ItemStack a, ItemStack b) {
        // Compares item and tag only; counts are not compared.
        return ItemStack.m_150942_(a, b);
    }
}
