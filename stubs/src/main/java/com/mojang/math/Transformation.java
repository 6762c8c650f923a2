// Stand-in (stubs/) : com.mojang.math.Transformation, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.math;

public class Transformation {
}
