// Stand-in (stubs/) : net.minecraft.core.NonNullList, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends java.util.AbstractList<E> {
    private final List<E> elements;
    private final E defaut;

    protected NonNullList(List<E> elements, E defaut) { this.elements = elements; this.defaut = defaut; }

    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); }
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int n, E defaut) {
        // A null default is accepted here, while the game's withSize rejects it with a null check.
        return new NonNullList<>(Arrays.asList((E[]) Collections.nCopies(n, defaut).toArray()), defaut);
    }

    @Override public E get(int i) { return elements.get(i); }
    @Override public E set(int i, E e) { return elements.set(i, java.util.Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { elements.add(i, java.util.Objects.requireNonNull(e)); }
    @Override public E remove(int i) { return elements.remove(i); }
    @Override public int size() { return elements.size(); }
    @Override public void clear() {
        if (defaut == null) super.clear(); else Collections.fill(elements, defaut);
    }
}
