// Stand-in (stubs/) : com.mojang.serialization.MapCodec, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
