// Stand-in (stubs/) : net.minecraftforge.common.extensions.IForgeMenuType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.AbstractContainerMenu;

public interface IForgeMenuType<T extends AbstractContainerMenu> {
}
