// Stand-in (stubs/) : net.minecraftforge.common.util.LazyOptional, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.Optional;

public class LazyOptional<T> {
    private static final LazyOptional<Void> VIDE = new LazyOptional<>(null);
    private final NonNullSupplier<T> fournisseur;
    private T valeur;
    private LazyOptional(NonNullSupplier<T> fournisseur) { this.fournisseur = fournisseur; }
    public static <T> LazyOptional<T> of(NonNullSupplier<T> fournisseur) { return fournisseur == null ? empty() : new LazyOptional<>(fournisseur); }
    public static <T> LazyOptional<T> empty() { return VIDE.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    /**
     * Presence never changes here, since this stub has no invalidate, whereas Forge empties an
     * optional when it is invalidated.
     */
    public boolean isPresent() { return fournisseur != null; }
    public synchronized Optional<T> resolve() {
        if (fournisseur != null && valeur == null) valeur = Objects.requireNonNull(fournisseur.get(), "Le fournisseur a rendu null");
        return Optional.ofNullable(valeur);
    }
}
