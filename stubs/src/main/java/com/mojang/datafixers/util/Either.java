// Stand-in (stubs/) : com.mojang.datafixers.util.Either, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers.util;

public abstract class Either<L, R> {
}
