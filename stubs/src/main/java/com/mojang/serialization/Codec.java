// Stand-in (stubs/) : com.mojang.serialization.Codec, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

public interface Codec {
}
