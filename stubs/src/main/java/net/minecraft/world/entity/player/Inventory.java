// Stand-in (stubs/) : net.minecraft.world.entity.player.Inventory, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player joueur) { f_35978_ = joueur; }

    // 0-35 poches, 36-39 armure, 40 main gauche
    private NonNullList<ItemStack> liste(int n) { return n < 36 ? f_35974_ : n < 40 ? f_35975_ : f_35976_; }
    private static int indice(int n) { return n < 36 ? n : n < 40 ? n - 36 : n - 40; }

    /**
     * This stub has no hotbar check, while the game gives an empty stack unless the selected index
     * is 0 to 8.
     */
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    /**
     * Unlike the game, empty stacks are ticked too, and the selected flag compares the 0 to 40
     * number rather than each list's own index.
     */
    public void m_36068_() {
        for (int n = 0; n < 41; n++) m_8020_(n).m_41666_(f_35978_.m_9236_(), f_35978_, indice(n), n == f_35977_);
    }

    public boolean m_36054_(ItemStack s) {
        for (ItemStack p : f_35974_)
            if (!p.m_41619_() && ItemStack.m_150942_(p, s)) {
                int k = Math.min(s.m_41613_(), p.m_41741_() - p.m_41613_());
                p.m_41769_(k);
                s.m_41774_(k);
            }
        for (int n = 0; n < 36 && !s.m_41619_(); n++)
            if (f_35974_.get(n).m_41619_()) f_35974_.set(n, s.m_41620_(s.m_41741_()));
        return s.m_41619_();
    }

    public void m_150079_(ItemStack s) {
        if (!m_36054_(s)) {
            f_35978_.m_36176_(s.m_41777_(), false);
            s.m_41764_(0);
        }
    }

    @Override public int m_6643_() { return 41; }
    @Override public boolean m_7983_() { return List.of(f_35974_, f_35975_, f_35976_).stream().allMatch(l -> l.stream().allMatch(ItemStack::m_41619_)); }
    @Override public ItemStack m_8020_(int n) { return n < 0 || n > 40 ? ItemStack.f_41583_ : liste(n).get(indice(n)); }
    @Override public ItemStack m_7407_(int n, int q) { return ContainerHelper.m_18969_(liste(n), indice(n), q); }
    @Override public ItemStack m_8016_(int n) { return ContainerHelper.m_18966_(liste(n), indice(n)); }
    @Override public void m_6836_(int n, ItemStack s) { liste(n).set(indice(n), s); }
    @Override public void m_6596_() {}
    @Override public void m_6211_() { f_35974_.clear(); f_35975_.clear(); f_35976_.clear(); }
}
