// Stand-in (stubs/) : net.minecraftforge.fluids.capability.IFluidHandler, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fluids.capability;

public interface IFluidHandler {
    public enum FluidAction {
        ;
    }
}
