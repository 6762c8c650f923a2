// Stand-in (stubs/) : net.minecraft.world.inventory.MenuType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

/**
 * Empty here; the game reports the count gained.
 */
public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final IContainerFactory<T> fabrique;

    public MenuType(IContainerFactory<T> fabrique) { this.fabrique = fabrique; }

    public T create(int numero, Inventory poches, FriendlyByteBuf tampon) { return fabrique.create(numero, poches, tampon); }
}
