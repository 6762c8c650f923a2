// Stand-in (stubs/) : net.minecraft.client.gui.screens.inventory.AbstractContainerScreen, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
}
