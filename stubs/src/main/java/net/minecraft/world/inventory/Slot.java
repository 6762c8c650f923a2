// Stand-in (stubs/) : net.minecraft.world.inventory.Slot, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int place;
    public final int x, y;

    public Slot(Container c, int place, int x, int y) { f_40218_ = c; this.place = place; this.x = x; this.y = y; }

    public ItemStack m_7993_() { return f_40218_.m_8020_(place); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_5852_(ItemStack s) { f_40218_.m_6836_(place, s); m_6654_(); }
    public void m_269060_(ItemStack s) { m_5852_(s); }
    public void m_6654_() { f_40218_.m_6596_(); }
    public boolean m_5857_(ItemStack s) { return true; }
    public int m_6641_() { return f_40218_.m_6893_(); }
    /**
     * This is empty here, while the game passes the count difference on to its quick-craft hook.
     */
    public void m_40234_(ItemStack neuf, ItemStack ancien) {}
}
