// Stand-in (stubs/) : net.minecraftforge.items.wrapper.CombinedInvWrapper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class CombinedInvWrapper implements IItemHandlerModifiable {
    private final IItemHandlerModifiable[] parts;
    private int local;
    public CombinedInvWrapper(IItemHandlerModifiable... parts) { this.parts = parts; }
    // La partie qui porte l'emplacement global ; l'emplacement dans cette partie va dans « local ».
    private IItemHandlerModifiable partie(int slot) {
        // Part sizes are read again on each call, so a part that changes size shifts every later
        // global slot; Forge's wrapper fixes the offsets once, in its constructor.
        for (IItemHandlerModifiable p : parts) {
            if (slot >= 0 && slot < p.getSlots()) {
                local = slot;
                return p;
            }
            slot -= p.getSlots();
        }
        return null;
    }
    public int getSlots() {
        int n = 0;
        for (IItemHandlerModifiable p : parts) n += p.getSlots();
        return n;
    }
    public ItemStack getStackInSlot(int slot) {
        IItemHandlerModifiable p = partie(slot);
        return p == null ? ItemStack.f_41583_ : p.getStackInSlot(local);
    }
    public void setStackInSlot(int slot, ItemStack stack) {
        IItemHandlerModifiable p = partie(slot);
        if (p != null) p.setStackInSlot(local, stack);
    }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        IItemHandlerModifiable p = partie(slot);
        return p == null ? stack : p.insertItem(local, stack, simulate);
    }
    public ItemStack extractItem(int slot, int n, boolean simulate) {
        IItemHandlerModifiable p = partie(slot);
        return p == null ? ItemStack.f_41583_ : p.extractItem(local, n, simulate);
    }
    public int getSlotLimit(int slot) {
        IItemHandlerModifiable p = partie(slot);
        return p == null ? 0 : p.getSlotLimit(local);
    }
    public boolean isItemValid(int slot, ItemStack stack) {
        IItemHandlerModifiable p = partie(slot);
        return p != null && p.isItemValid(local, stack);
    }
}
