// Stand-in (stubs/) : com.mojang.math.Axis, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.math;

public interface Axis {
}
