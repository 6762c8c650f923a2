// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BlockEntityTicker, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

@FunctionalInterface
public interface BlockEntityTicker<T extends BlockEntity> {
    void m_155252_(Level l, BlockPos pos, BlockState etat, T entite);
}
