// Stand-in (stubs/) : com.mojang.datafixers.kinds.K1, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.datafixers.kinds;

public interface K1 {
}
