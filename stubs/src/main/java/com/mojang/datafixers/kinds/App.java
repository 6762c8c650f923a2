// Stand-in (stubs/) : com.mojang.datafixers.kinds.App, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
