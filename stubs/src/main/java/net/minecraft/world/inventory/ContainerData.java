// Stand-in (stubs/) : net.minecraft.world.inventory.ContainerData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public interface ContainerData {
}
