// Stand-in (stubs/) : net.minecraft.world.level.saveddata.SavedData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    private boolean sale;

    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void m_77762_() { sale = true; }
    public void m_77760_(boolean b) { sale = b; }
    public boolean m_77764_() { return sale; }
}
