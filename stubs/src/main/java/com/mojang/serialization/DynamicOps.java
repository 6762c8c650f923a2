// Stand-in (stubs/) : com.mojang.serialization.DynamicOps, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
