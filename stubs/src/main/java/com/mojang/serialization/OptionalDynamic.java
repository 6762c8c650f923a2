// Stand-in (stubs/) : com.mojang.serialization.OptionalDynamic, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

public class OptionalDynamic<T> {
}
