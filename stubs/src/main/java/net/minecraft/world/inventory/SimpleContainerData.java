// Stand-in (stubs/) : net.minecraft.world.inventory.SimpleContainerData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] valeurs;

    public SimpleContainerData(int n) { valeurs = new int[n]; }

    @Override public int m_6413_(int i) { return valeurs[i]; }
    @Override public void m_8050_(int i, int v) { valeurs[i] = v; }
    @Override public int m_6499_() { return valeurs.length; }
}
