// Stand-in (stubs/) : com.mojang.serialization.DataResult, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R valeur;
    private final Supplier<String> erreur;

    private DataResult(R valeur, Supplier<String> erreur) {
        this.valeur = valeur;
        this.erreur = erreur;
    }

    public static <R> DataResult<R> success(R r) { return new DataResult<>(r, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

    // Message d'erreur, ou null en cas de succès.
    public String echec() { return erreur == null ? null : erreur.get(); }
    public Optional<R> result() { return erreur == null ? Optional.ofNullable(valeur) : Optional.empty(); }

    public <T> DataResult<T> map(Function<? super R, ? extends T> f) {
        return erreur == null ? success(f.apply(valeur)) : error(erreur);
    }

    @SuppressWarnings("unchecked")
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<? extends T>> f) {
        return erreur == null ? (DataResult<T>) f.apply(valeur) : error(erreur);
    }

    /**
     * The flag is ignored and any error throws; DFU's DataResult returns a partial result instead
     * when the flag is set and one exists.
     */
    public R getOrThrow(boolean partiel, Consumer<String> siErreur) {
        if (erreur == null) return valeur;
        String m = erreur.get();
        siErreur.accept(m);
        throw new RuntimeException(m);
    }

}
