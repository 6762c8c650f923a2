/*
 * Gives a block entity container behaviour over a list of stacks that the subclass owns through
 * getItems and setItems. Every slot read, take and write goes through getItems, so the subclass
 * must return its live list and not a copy, or writes are lost.
 */
package com.pridedor.port1201;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Entité de bloc conteneur dont les piles sont fournies par la sous-classe,
 * posée sur {@code BaseContainerBlockEntity} pour profiter de ses méthodes de menu et de nom.
 */
public abstract class ConteneurDeBloc extends BaseContainerBlockEntity {

    protected ConteneurDeBloc(BlockEntityType<?> type, BlockPos pos, BlockState etat) {
        super(type, pos, etat);
    }

    /** Les piles du conteneur. */
    protected abstract NonNullList<ItemStack> getItems();

    protected abstract void setItems(NonNullList<ItemStack> items);

    @Override
    public boolean m_7983_() {
        // Returns true only when every slot is empty, and an empty list also counts as empty.
        for (ItemStack s : getItems()) {
            if (!s.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int place) {
        return getItems().get(place);
    }

    @Override
    public ItemStack m_7407_(int place, int n) {
        // The helper splits up to n items out of the slot. m_6596_ runs only when something was
        // actually taken, so taking from an empty slot leaves the entity unflagged.
        ItemStack s = ContainerHelper.m_18969_(getItems(), place, n);
        if (!s.m_41619_()) {
            m_6596_();
        }
        return s;
    }

    @Override
    public ItemStack m_8016_(int place) {
        return ContainerHelper.m_18966_(getItems(), place);
    }

    @Override
    public void m_6836_(int place, ItemStack s) {
        // The stack is stored before it is clamped. The list holds this same reference, so
        // shrinking it to m_6893_ also trims the stored stack: 80 items with a limit of 64 leave
        // 64 in the slot.
        getItems().set(place, s);
        if (s.m_41613_() > m_6893_()) {
            s.m_41764_(m_6893_());
        }
        m_6596_();
    }

    @Override
    public void m_6211_() {
        getItems().clear();
    }
}
