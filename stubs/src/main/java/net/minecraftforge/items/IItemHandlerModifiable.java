// Stand-in (stubs/) : net.minecraftforge.items.IItemHandlerModifiable, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
