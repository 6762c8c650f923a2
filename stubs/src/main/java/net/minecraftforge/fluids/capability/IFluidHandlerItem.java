// Stand-in (stubs/) : net.minecraftforge.fluids.capability.IFluidHandlerItem, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fluids.capability;

public interface IFluidHandlerItem extends IFluidHandler {
}
