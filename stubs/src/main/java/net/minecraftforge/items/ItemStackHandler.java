// Stand-in (stubs/) : net.minecraftforge.items.ItemStackHandler, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;
    public ItemStackHandler(int taille) { stacks = NonNullList.m_122780_(taille, ItemStack.f_41583_); }
    public int getSlots() { return stacks.size(); }
    /**
     * Slot indexes are not checked here: a bad slot fails inside the list with
     * IndexOutOfBoundsException, where Forge throws a RuntimeException naming the valid range.
     */
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        if (!isItemValid(slot, stack)) return stack;
        ItemStack present = stacks.get(slot);
        int place = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!present.m_41619_()) {
            if (!ItemStack.m_150942_(stack, present)) return stack;
            place -= present.m_41613_();
        }
        if (place <= 0) return stack;
        int n = Math.min(place, stack.m_41613_());
        if (!simulate) {
            if (present.m_41619_()) stacks.set(slot, stack.m_255036_(n));
            else present.m_41769_(n);
            onContentsChanged(slot);
        }
        return n == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - n);
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0) return ItemStack.f_41583_;
        ItemStack present = stacks.get(slot);
        if (present.m_41619_()) return ItemStack.f_41583_;
        int n = Math.min(amount, Math.min(present.m_41613_(), present.m_41741_()));
        if (!simulate) {
            stacks.set(slot, n == present.m_41613_() ? ItemStack.f_41583_ : present.m_255036_(present.m_41613_() - n));
            onContentsChanged(slot);
        }
        return present.m_255036_(n);
    }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    protected void onContentsChanged(int slot) {}
    public CompoundTag serializeNBT() {
        ListTag liste = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag c = new CompoundTag();
            c.m_128405_("Slot", i);
            stacks.get(i).m_41739_(c);
            liste.add(c);
        }
        CompoundTag t = new CompoundTag();
        t.m_128365_("Items", liste);
        t.m_128405_("Size", stacks.size());
        return t;
    }
    /**
     * Unlike Forge, no onLoad hook runs after the slots are read.
     */
    public void deserializeNBT(CompoundTag t) {
        stacks = NonNullList.m_122780_(t.m_128441_("Size") ? t.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        for (Tag e : t.m_128437_("Items", 10)) {
            CompoundTag c = (CompoundTag) e;
            int slot = c.m_128451_("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.m_41712_(c));
        }
    }
}
