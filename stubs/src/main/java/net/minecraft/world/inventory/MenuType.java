// Stand-in (stubs/) : net.minecraft.world.inventory.MenuType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
