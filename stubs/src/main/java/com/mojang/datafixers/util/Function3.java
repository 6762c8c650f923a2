// Stand-in (stubs/) : com.mojang.datafixers.util.Function3, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers.util;

public interface Function3<T1, T2, T3, R> {
    R apply(T1 a, T2 b, T3 c);
}
