/*
 * Groups typed capability descriptors for item, fluid and energy handlers, each wrapping the
 * matching ForgeCapabilities constant so that Caps can resolve it through Forge via forge(). Block
 * descriptors also take a ResourceLocation in the neoforge namespace. The second type argument
 * fixes the context: Direction for block descriptors and most entity ones, Void for item ones.
 */
package com.pridedor.port1201;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.items.IItemHandler;

/**
 * Constantes de capacités au format NeoForge, adossées aux constantes {@link ForgeCapabilities} natives.
 */
public final class Capabilities {
    private Capabilities() {}

    /** Capacités de gestionnaire d'objets. */
    public static final class ItemHandler {
        public static final BlockCapability<IItemHandler, Direction> BLOCK =
                new BlockCapability<>(new ResourceLocation("neoforge", "item_handler"), ForgeCapabilities.ITEM_HANDLER);
        /**
         * ENTITY and ENTITY_AUTOMATION wrap the same ITEM_HANDLER capability and differ only in
         * context type; Caps.get passes a Direction context as the side and null for anything
         * else, including Void.
         */
        public static final EntityCapability<IItemHandler, Void> ENTITY = new EntityCapability<>(ForgeCapabilities.ITEM_HANDLER);
        public static final EntityCapability<IItemHandler, Direction> ENTITY_AUTOMATION =
                new EntityCapability<>(ForgeCapabilities.ITEM_HANDLER);
        public static final ItemCapability<IItemHandler, Void> ITEM = new ItemCapability<>(ForgeCapabilities.ITEM_HANDLER);
    }

    public static final class FluidHandler {
        public static final BlockCapability<IFluidHandler, Direction> BLOCK =
                new BlockCapability<>(new ResourceLocation("neoforge", "fluid_handler"), ForgeCapabilities.FLUID_HANDLER);
        public static final EntityCapability<IFluidHandler, Direction> ENTITY =
                new EntityCapability<>(ForgeCapabilities.FLUID_HANDLER);
        /**
         * Item fluid access uses FLUID_HANDLER_ITEM, typed as IFluidHandlerItem, rather than
         * FLUID_HANDLER.
         */
        public static final ItemCapability<IFluidHandlerItem, Void> ITEM =
                new ItemCapability<>(ForgeCapabilities.FLUID_HANDLER_ITEM);
    }

    public static final class EnergyStorage {
        public static final BlockCapability<IEnergyStorage, Direction> BLOCK =
                new BlockCapability<>(new ResourceLocation("neoforge", "energy"), ForgeCapabilities.ENERGY);
        public static final EntityCapability<IEnergyStorage, Direction> ENTITY =
                new EntityCapability<>(ForgeCapabilities.ENERGY);
        public static final ItemCapability<IEnergyStorage, Void> ITEM = new ItemCapability<>(ForgeCapabilities.ENERGY);
    }
}
