// Stand-in (stubs/) : com.mojang.datafixers.Products, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.K1;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Products {
    public static class P1<F extends K1, T1> {
        private final App<F, T1> a;

        public P1(App<F, T1> a) { this.a = a; }
        public <T2> P2<F, T1, T2> and(App<F, T2> b) { return new P2<>(a, b); }

        /**
         * In all three products the instance argument is ignored and every part is assumed to be a
         * RecordCodecBuilder; in DFU the products apply the function through the given
         * Applicative.
         */
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function<T1, R> f) {
            return (App) RecordCodecBuilder.combiner(l -> f.apply((T1) l.get(0)), a);
        }
    }

    public static class P2<F extends K1, T1, T2> {
        private final App<F, T1> a;
        private final App<F, T2> b;

        public P2(App<F, T1> a, App<F, T2> b) {
            this.a = a;
            this.b = b;
        }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, BiFunction<T1, T2, R> f) {
            return (App) RecordCodecBuilder.combiner(l -> f.apply((T1) l.get(0), (T2) l.get(1)), a, b);
        }
    }

    public static class P3<F extends K1, T1, T2, T3> {
        private final App<F, T1> a;
        private final App<F, T2> b;
        private final App<F, T3> c;

        public P3(App<F, T1> a, App<F, T2> b, App<F, T3> c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function3<T1, T2, T3, R> f) {
            return (App) RecordCodecBuilder.combiner(l -> f.apply((T1) l.get(0), (T2) l.get(1), (T3) l.get(2)), a, b, c);
        }
    }
}
