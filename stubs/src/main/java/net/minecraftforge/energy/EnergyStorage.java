// Stand-in (stubs/) : net.minecraftforge.energy.EnergyStorage, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.energy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class EnergyStorage implements IEnergyStorage {
    protected int energy, capacity, maxReceive;
    /**
     * maxExtract is ignored here, while Forge stores it as the extraction limit.
     */
    public EnergyStorage(int capacity, int maxReceive, int maxExtract) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
    }
    public int receiveEnergy(int max, boolean simulate) {
        int n = Math.max(0, Math.min(capacity - energy, Math.min(maxReceive, max)));
        if (!simulate) energy += n;
        return n;
    }
    public int getEnergyStored() { return energy; }
    // Doublure : l'énergie est rangée dans un composé plutôt qu'un IntTag.
    public Tag serializeNBT() {
        CompoundTag t = new CompoundTag();
        t.m_128405_("energy", energy);
        return t;
    }
    public void deserializeNBT(Tag t) { energy = ((CompoundTag) t).m_128451_("energy"); }
}
