// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BaseContainerBlockEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState etat) { super(type, pos, etat); }
}
