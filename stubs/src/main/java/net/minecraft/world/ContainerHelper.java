// Stand-in (stubs/) : net.minecraft.world.ContainerHelper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> l, int i, int n) {
        return i >= 0 && i < l.size() && !l.get(i).m_41619_() && n > 0 ? l.get(i).m_41620_(n) : ItemStack.f_41583_;
    }

    public static ItemStack m_18966_(List<ItemStack> l, int i) {
        return i >= 0 && i < l.size() ? l.set(i, ItemStack.f_41583_) : ItemStack.f_41583_;
    }
}
