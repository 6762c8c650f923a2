// Stand-in (stubs/) : net.minecraftforge.energy.EnergyStorage, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.energy;

public class EnergyStorage implements IEnergyStorage {
}
