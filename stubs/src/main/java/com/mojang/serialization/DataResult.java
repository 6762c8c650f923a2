// Stand-in (stubs/) : com.mojang.serialization.DataResult, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

public class DataResult<R> {
}
