// Stand-in (stubs/) : net.minecraftforge.items.SlotItemHandler, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Only placing, reading, setting and the slot limit go to the handler; Forge also routes remove,
 * mayPickup and the per-stack limit through it.
 */
public class SlotItemHandler extends Slot {
    private final IItemHandler poignee;
    private final int indice;
    public SlotItemHandler(IItemHandler poignee, int indice, int x, int y) {
        super(new SimpleContainer(0), indice, x, y);
        this.poignee = poignee;
        this.indice = indice;
    }
    public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && poignee.isItemValid(indice, stack); }
    public ItemStack m_7993_() { return poignee.getStackInSlot(indice); }
    public void m_5852_(ItemStack stack) {
        ((IItemHandlerModifiable) poignee).setStackInSlot(indice, stack);
        m_6654_();
    }
    public int m_6641_() { return poignee.getSlotLimit(indice); }
}
