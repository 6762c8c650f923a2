// Stand-in (stubs/) : net.minecraftforge.common.extensions.IForgeMenuType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeMenuType<T extends AbstractContainerMenu> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> fabrique) { return new MenuType<>(fabrique); }
    T create(int id, Inventory inventaire, FriendlyByteBuf donnees);
}
