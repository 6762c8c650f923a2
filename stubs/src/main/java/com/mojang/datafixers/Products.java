// Stand-in (stubs/) : com.mojang.datafixers.Products, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.K1;

public class Products {
    public static class P1<F extends K1, T1> {
    }
    public static class P2<F extends K1, T1, T2> {
    }
    public static class P3<F extends K1, T1, T2, T3> {
    }
}
