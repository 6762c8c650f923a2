// Stand-in (stubs/) : net.minecraft.world.SimpleContainer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> f_19147_;

    public SimpleContainer(int n) { f_19147_ = NonNullList.m_122780_(n, ItemStack.f_41583_); }

    @Override public int m_6643_() { return f_19147_.size(); }
    @Override public boolean m_7983_() { return f_19147_.stream().allMatch(ItemStack::m_41619_); }
    @Override public ItemStack m_8020_(int i) { return i >= 0 && i < f_19147_.size() ? f_19147_.get(i) : ItemStack.f_41583_; }
    @Override public ItemStack m_7407_(int i, int n) { return ContainerHelper.m_18969_(f_19147_, i, n); }
    @Override public ItemStack m_8016_(int i) { return ContainerHelper.m_18966_(f_19147_, i); }
    /**
     * Unlike the game's SimpleContainer, this stub does not cut the stack down to the maximum
     * stack size and sends no change notice.
     */
    @Override public void m_6836_(int i, ItemStack s) { f_19147_.set(i, s); }
    /**
     * This is empty in the stub, while the game's SimpleContainer tells its listeners about the
     * change.
     */
    @Override public void m_6596_() {}
    @Override public void m_6211_() { f_19147_.clear(); }
}
