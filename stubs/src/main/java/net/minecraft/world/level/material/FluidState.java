// Stand-in (stubs/) : net.minecraft.world.level.material.FluidState, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

public class FluidState {
}
