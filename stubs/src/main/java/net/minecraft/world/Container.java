// Stand-in (stubs/) : net.minecraft.world.Container, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();
    boolean m_7983_();
    ItemStack m_8020_(int i);
    ItemStack m_7407_(int i, int n);
    ItemStack m_8016_(int i);
    void m_6836_(int i, ItemStack s);
    void m_6596_();
    void m_6211_();

    default int m_6893_() { return 64; }
}
