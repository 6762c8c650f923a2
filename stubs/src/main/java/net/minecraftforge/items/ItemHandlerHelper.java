// Stand-in (stubs/) : net.minecraftforge.items.ItemHandlerHelper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    // D'abord sur les piles semblables, puis dans les emplacements vides ; rend le reste.
    public static ItemStack insertItemStacked(IItemHandler inv, ItemStack stack, boolean simulate) {
        if (inv == null || stack.m_41619_()) return stack;
        for (int passe = 0; passe < 2; passe++)
            for (int i = 0; i < inv.getSlots() && !stack.m_41619_(); i++) {
                ItemStack dans = inv.getStackInSlot(i);
                if (passe == 0 ? !dans.m_41619_() && ItemStack.m_150942_(dans, stack) : dans.m_41619_())
                    stack = inv.insertItem(i, stack, simulate);
            }
        return stack;
    }
}
