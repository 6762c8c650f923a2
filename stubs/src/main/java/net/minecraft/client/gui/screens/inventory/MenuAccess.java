// Stand-in (stubs/) : net.minecraft.client.gui.screens.inventory.MenuAccess, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuAccess<T extends AbstractContainerMenu> {
}
