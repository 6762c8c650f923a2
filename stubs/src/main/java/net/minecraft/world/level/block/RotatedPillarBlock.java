// Stand-in (stubs/) : net.minecraft.world.level.block.RotatedPillarBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * No rotate override, so rotating keeps the axis, whereas Minecraft swaps X and Z on quarter
 * turns.
 */
public class RotatedPillarBlock extends Block {
    public RotatedPillarBlock(Properties p) {
        super(p);
        m_49959_(m_49966_().m_61124_(BlockStateProperties.AXE, Direction.Axis.Y));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(BlockStateProperties.AXE); }
    public BlockState m_5573_(BlockPlaceContext c) { return m_49966_().m_61124_(BlockStateProperties.AXE, c.m_43719_().m_122434_()); }
}
