// Stand-in (stubs/) : net.minecraftforge.fluids.capability.IFluidHandlerItem, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

public interface IFluidHandlerItem extends IFluidHandler {
    ItemStack getContainer();
}
