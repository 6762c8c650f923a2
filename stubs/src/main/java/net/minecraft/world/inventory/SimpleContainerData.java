// Stand-in (stubs/) : net.minecraft.world.inventory.SimpleContainerData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
}
