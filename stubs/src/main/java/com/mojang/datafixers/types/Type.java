// Stand-in (stubs/) : com.mojang.datafixers.types.Type, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
