// Stand-in (stubs/) : net.minecraftforge.client.IItemDecorator, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client;

import net.minecraft.client.gui.*;
import net.minecraft.world.item.ItemStack;

public interface IItemDecorator {
    boolean render(GuiGraphics g, Font police, ItemStack pile, int x, int y);
}
