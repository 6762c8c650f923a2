// Stand-in (stubs/) : com.mojang.datafixers.util.Either, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers.util;

import java.util.function.Function;

public abstract class Either<L, R> {
    private Either() {
    }

    public abstract <T> T map(Function<? super L, ? extends T> gauche, Function<? super R, ? extends T> droite);

    public static <L, R> Either<L, R> left(L v) {
        return new Either<>() {
            public <T> T map(Function<? super L, ? extends T> g, Function<? super R, ? extends T> d) { return g.apply(v); }
        };
    }

    public static <L, R> Either<L, R> right(R v) {
        return new Either<>() {
            public <T> T map(Function<? super L, ? extends T> g, Function<? super R, ? extends T> d) { return d.apply(v); }
        };
    }
}
