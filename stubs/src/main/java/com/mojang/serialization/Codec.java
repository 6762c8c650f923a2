// Stand-in (stubs/) : com.mojang.serialization.Codec, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

// Encoder et Decoder sont repliés ici : un codec sait lire (parse) et écrire (encodeStart).
public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T entree);

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A valeur);

    default <T> DataResult<A> parse(Dynamic<T> d) { return parse(d.getOps(), d.getValue()); }

    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<String> parse(DynamicOps<T> o, T t) { return o.enTexte(t); }
        public <T> DataResult<T> encodeStart(DynamicOps<T> o, String v) { return DataResult.success(o.texte(v)); }
    };
    Codec<Integer> INT = new Codec<>() {
        public <T> DataResult<Integer> parse(DynamicOps<T> o, T t) { return o.enNombre(t).map(Number::intValue); }
        public <T> DataResult<T> encodeStart(DynamicOps<T> o, Integer v) { return DataResult.success(o.nombre(v)); }
    };
    Codec<Boolean> BOOL = new Codec<>() {
        public <T> DataResult<Boolean> parse(DynamicOps<T> o, T t) { return o.enBooleen(t); }
        public <T> DataResult<T> encodeStart(DynamicOps<T> o, Boolean v) { return DataResult.success(o.booleen(v)); }
    };
    Codec<Dynamic<?>> PASSTHROUGH = new Codec<>() {
        public <T> DataResult<Dynamic<?>> parse(DynamicOps<T> o, T t) { return DataResult.success(new Dynamic<>(o, t)); }
        public <T> DataResult<T> encodeStart(DynamicOps<T> o, Dynamic<?> v) { return DataResult.success(v.convert(o).getValue()); }
    };

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> vers,
                                  Function<? super S, ? extends DataResult<? extends A>> depuis) {
        Codec<A> c = this;
        return new Codec<>() {
            public <T> DataResult<S> parse(DynamicOps<T> o, T t) { return c.parse(o, t).flatMap(vers); }
            public <T> DataResult<T> encodeStart(DynamicOps<T> o, S v) { return depuis.apply(v).flatMap(a -> c.encodeStart(o, a)); }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> vers, Function<? super S, ? extends A> depuis) {
        return flatXmap(a -> DataResult.success(vers.apply(a)), s -> DataResult.success(depuis.apply(s)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> vers, Function<? super S, ? extends A> depuis) {
        return flatXmap(vers, s -> DataResult.success(depuis.apply(s)));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String nom) {
        Codec<A> c = this;
        return new MapCodec<>() {
            public <T> DataResult<Optional<A>> lire(DynamicOps<T> o, Map<String, T> m) {
                T t = m.get(nom);
                return t == null ? DataResult.success(Optional.empty()) : c.parse(o, t).map(Optional::of);
            }

            public <T> DataResult<Map<String, T>> ecrire(Optional<A> v, DynamicOps<T> o, Map<String, T> m) {
                return v.isEmpty() ? DataResult.success(m) : c.encodeStart(o, v.get()).map(t -> {
                    m.put(nom, t);
                    return m;
                });
            }
        };
    }

    // La valeur par défaut n'est pas écrite.
    default MapCodec<A> optionalFieldOf(String nom, A defaut) {
        return optionalFieldOf(nom).xmap(v -> v.orElse(defaut), a -> Objects.equals(a, defaut) ? Optional.empty() : Optional.of(a));
    }

    default MapCodec<A> fieldOf(String nom) {
        return optionalFieldOf(nom).flatXmap(v -> v.isPresent() ? DataResult.success(v.get()) : DataResult.error(() -> "Champ absent : " + nom),
                a -> DataResult.success(Optional.of(a)));
    }

    default Codec<List<A>> listOf() {
        Codec<A> c = this;
        return new Codec<>() {
            public <T> DataResult<List<A>> parse(DynamicOps<T> o, T t) {
                return o.enListe(t).flatMap(l -> {
                    DataResult<List<A>> r = DataResult.success(new ArrayList<>());
                    // Once an element fails, the rest are skipped and only that element's message
                    // is kept; DFU's list codec reads every element and keeps the good ones as a
                    // partial result.
                    for (T e : l) r = r.flatMap(acc -> c.parse(o, e).map(a -> { acc.add(a); return acc; }));
                    return r;
                });
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> o, List<A> l) {
                DataResult<List<T>> r = DataResult.success(new ArrayList<>());
                for (A a : l) r = r.flatMap(acc -> c.encodeStart(o, a).map(t -> { acc.add(t); return acc; }));
                return r.map(o::liste);
            }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> cles, Codec<V> valeurs) {
        return new Codec<>() {
            public <T> DataResult<Map<K, V>> parse(DynamicOps<T> o, T t) {
                return o.enTable(t).flatMap(m -> {
                    DataResult<Map<K, V>> r = DataResult.success(new LinkedHashMap<>());
                    for (Map.Entry<String, T> e : m.entrySet())
                        r = r.flatMap(acc -> cles.parse(o, o.texte(e.getKey())).flatMap(k -> valeurs.parse(o, e.getValue()).map(v -> { acc.put(k, v); return acc; })));
                    return r;
                });
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> o, Map<K, V> m) {
                DataResult<Map<String, T>> r = DataResult.success(new LinkedHashMap<>());
                for (Map.Entry<K, V> e : m.entrySet())
                    r = r.flatMap(acc -> cles.encodeStart(o, e.getKey()).flatMap(o::enTexte)
                            .flatMap(k -> valeurs.encodeStart(o, e.getValue()).map(v -> { acc.put(k, v); return acc; })));
                return r.map(o::table);
            }
        };
    }

    static <F, S> Codec<Either<F, S>> either(Codec<F> premier, Codec<S> second) {
        return new Codec<>() {
            public <T> DataResult<Either<F, S>> parse(DynamicOps<T> o, T t) {
                DataResult<F> a = premier.parse(o, t);
                if (a.echec() == null) return a.map(Either::left);
                DataResult<S> b = second.parse(o, t);
                return b.echec() == null ? b.map(Either::right) : DataResult.error(() -> a.echec() + " ; " + b.echec());
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> o, Either<F, S> e) {
                return e.map(f -> premier.encodeStart(o, f), s -> second.encodeStart(o, s));
            }
        };
    }
}
