// Stand-in (stubs/) : net.minecraftforge.network.IContainerFactory, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface IContainerFactory<T extends AbstractContainerMenu> {
}
