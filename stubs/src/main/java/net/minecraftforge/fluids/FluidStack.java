// Stand-in (stubs/) : net.minecraftforge.fluids.FluidStack, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fluids;

public class FluidStack {
}
