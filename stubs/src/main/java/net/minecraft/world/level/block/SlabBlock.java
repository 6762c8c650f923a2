// Stand-in (stubs/) : net.minecraft.world.level.block.SlabBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> f_56353_ = BlockStateProperties.TYPE_DALLE;
    private static final VoxelShape BAS = m_49796_(0, 0, 0, 16, 8, 16), HAUT = m_49796_(0, 8, 0, 16, 16, 16);

    public SlabBlock(Properties p) {
        super(p);
        m_49959_(m_49966_().m_61124_(f_56353_, SlabType.BOTTOM));
    }

    /**
     * Only the slab type is registered; Minecraft slabs also carry the waterlogged property.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_56353_); }

    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) {
        return switch (s.m_61143_(f_56353_)) { case TOP -> HAUT; case BOTTOM -> BAS; default -> Shapes.m_83144_(); };
    }

    // dans une dalle pareille : double ; sinon haut ou bas selon le point visé
    public BlockState m_5573_(BlockPlaceContext c) {
        BlockPos p = c.m_8083_();
        BlockState ici = c.m_43725_().m_8055_(p);
        if (ici.m_60713_(this)) return ici.m_61124_(f_56353_, SlabType.DOUBLE);
        Direction f = c.m_43719_();
        boolean haut = f == Direction.DOWN || f != Direction.UP && c.m_43720_().f_82480_ - p.m_123342_() > 0.5;
        return m_49966_().m_61124_(f_56353_, haut ? SlabType.TOP : SlabType.BOTTOM);
    }

    /**
     * Any non-double slab counts as replaceable by its own item here, whatever face is clicked;
     * Minecraft also checks the clicked half.
     */
    public boolean remplacable(BlockState s, BlockPlaceContext c) {
        return s.m_61143_(f_56353_) != SlabType.DOUBLE && c.m_43722_().m_150930_(m_5456_());
    }
}
