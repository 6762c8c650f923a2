// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BaseContainerBlockEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
}
