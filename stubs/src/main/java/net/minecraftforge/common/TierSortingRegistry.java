// Stand-in (stubs/) : net.minecraftforge.common.TierSortingRegistry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common;

public class TierSortingRegistry {
}
