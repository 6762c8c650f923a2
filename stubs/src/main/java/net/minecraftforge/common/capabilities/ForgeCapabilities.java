// Stand-in (stubs/) : net.minecraftforge.common.capabilities.ForgeCapabilities, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = de(IEnergyStorage.class);
    public static final Capability<IFluidHandler> FLUID_HANDLER = de(IFluidHandler.class);
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM = de(IFluidHandlerItem.class);
    public static final Capability<IItemHandler> ITEM_HANDLER = de(IItemHandler.class);
    private static <T> Capability<T> de(Class<T> type) { return CapabilityManager.INSTANCE.get(type.getName().replace('.', '/'), false); }
}
