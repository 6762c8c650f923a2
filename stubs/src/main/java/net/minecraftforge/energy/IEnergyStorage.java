// Stand-in (stubs/) : net.minecraftforge.energy.IEnergyStorage, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    int receiveEnergy(int maxReceive, boolean simulate);
    int getEnergyStored();
}
