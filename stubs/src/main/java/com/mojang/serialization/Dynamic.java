// Stand-in (stubs/) : com.mojang.serialization.Dynamic, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

public class Dynamic<T> {
}
