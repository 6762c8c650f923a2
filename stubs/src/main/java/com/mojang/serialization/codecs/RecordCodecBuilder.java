// Stand-in (stubs/) : com.mojang.serialization.codecs.RecordCodecBuilder, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.kinds.K1;

import com.mojang.datafixers.kinds.App;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public static final class Instance<O> {
    }
    public static final class Mu<O> implements K1 {
    }
}
