// Stand-in (stubs/) : net.minecraft.world.inventory.ContainerData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int i);
    void m_8050_(int i, int v);
    int m_6499_();
}
