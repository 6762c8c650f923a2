// Stand-in (stubs/) : com.mojang.serialization.MapCodec, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

// Codec des champs d'un objet (table clé -> valeur).
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> lire(DynamicOps<T> ops, Map<String, T> table);

    // Ajoute les champs de la valeur à la table.
    public abstract <T> DataResult<Map<String, T>> ecrire(A valeur, DynamicOps<T> ops, Map<String, T> table);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> lecteur) { return RecordCodecBuilder.of(lecteur, this); }

    public Codec<A> codec() {
        MapCodec<A> c = this;
        return new Codec<>() {
            public <T> DataResult<A> parse(DynamicOps<T> o, T t) { return o.enTable(t).flatMap(m -> c.lire(o, m)); }
            public <T> DataResult<T> encodeStart(DynamicOps<T> o, A v) { return c.ecrire(v, o, new LinkedHashMap<>()).map(o::table); }
        };
    }

    public <S> MapCodec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> vers,
                                    Function<? super S, ? extends DataResult<? extends A>> depuis) {
        MapCodec<A> c = this;
        return new MapCodec<>() {
            public <T> DataResult<S> lire(DynamicOps<T> o, Map<String, T> m) { return c.lire(o, m).flatMap(vers); }
            public <T> DataResult<Map<String, T>> ecrire(S v, DynamicOps<T> o, Map<String, T> m) { return depuis.apply(v).flatMap(a -> c.ecrire(a, o, m)); }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> vers, Function<? super S, ? extends A> depuis) {
        return flatXmap(a -> DataResult.success(vers.apply(a)), s -> DataResult.success(depuis.apply(s)));
    }
}
