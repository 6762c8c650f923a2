// Stand-in (stubs/) : net.minecraft.world.inventory.AbstractContainerMenu, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
}
