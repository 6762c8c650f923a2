// Stand-in (stubs/) : net.minecraft.world.level.block.EntityBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
    @Nullable
    BlockEntity m_142194_(BlockPos pos, BlockState etat);

    @Nullable
    default <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level l, BlockState etat, BlockEntityType<T> type) { return null; }
}
