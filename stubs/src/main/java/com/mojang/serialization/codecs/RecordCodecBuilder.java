// Stand-in (stubs/) : com.mojang.serialization.codecs.RecordCodecBuilder, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Des champs (lecteur sur O + MapCodec) et la fonction qui bâtit F à partir de leurs valeurs lues, dans l'ordre.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Instance<O>, F> {
    private record Champ(Function lecteur, MapCodec codec) {}

    private final List<Champ> champs;
    private final Function<List<Object>, F> construire;

    private RecordCodecBuilder(List<Champ> champs, Function<List<Object>, F> construire) {
        this.champs = champs;
        this.construire = construire;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> lecteur, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(List.of(new Champ(lecteur, codec)), l -> (F) l.get(0));
    }

    // Assemble des parties (RecordCodecBuilder) : f reçoit la valeur de chaque partie.
    public static <O, R> RecordCodecBuilder<O, R> combiner(Function<List<Object>, R> f, App<?, ?>... parties) {
        List<Champ> tous = new ArrayList<>();
        for (App<?, ?> p : parties) tous.addAll(((RecordCodecBuilder) p).champs);
        return new RecordCodecBuilder<>(tous, l -> {
            List<Object> v = new ArrayList<>();
            int i = 0;
            for (App<?, ?> p : parties) {
                RecordCodecBuilder b = (RecordCodecBuilder) p;
                v.add(b.construire.apply(l.subList(i, i += b.champs.size())));
            }
            return f.apply(v);
        });
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Instance<O>, O>> f) {
        RecordCodecBuilder<O, O> b = (RecordCodecBuilder<O, O>) f.apply(new Instance<>());
        return new MapCodec<>() {
            public <T> DataResult<O> lire(DynamicOps<T> o, Map<String, T> m) {
                DataResult<List<Object>> r = DataResult.success(new ArrayList<>());
                // Reading stops at the first field that fails, and only its message is returned;
                // DFU's builder decodes every field and joins all the error messages.
                for (Champ c : b.champs) r = r.flatMap(l -> ((DataResult<Object>) c.codec.lire(o, m)).map(v -> { l.add(v); return l; }));
                return r.map(b.construire);
            }

            public <T> DataResult<Map<String, T>> ecrire(O v, DynamicOps<T> o, Map<String, T> m) {
                DataResult<Map<String, T>> r = DataResult.success(m);
                for (Champ c : b.champs) r = r.flatMap(x -> c.codec.ecrire(c.lecteur.apply(v), o, x));
                return r;
            }
        };
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Instance<O>, O>> f) { return mapCodec(f).codec(); }

    // Instance<O> sert aussi de marque de type (K1) aux parties d'un codec de O.
    public static final class Instance<O> implements K1 {
        public <T1> Products.P1<Instance<O>, T1> group(App<Instance<O>, T1> a) { return new Products.P1<>(a); }
        public <T1, T2> Products.P2<Instance<O>, T1, T2> group(App<Instance<O>, T1> a, App<Instance<O>, T2> b) { return new Products.P2<>(a, b); }

        public <T1, T2, T3> Products.P3<Instance<O>, T1, T2, T3> group(App<Instance<O>, T1> a, App<Instance<O>, T2> b, App<Instance<O>, T3> c) {
            return new Products.P3<>(a, b, c);
        }
    }
}
