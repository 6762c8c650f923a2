// Stand-in (stubs/) : net.minecraft.world.level.material.Fluid, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
