// Stand-in (stubs/) : net.minecraft.world.level.block.BaseEntityBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties p) { super(p); }

    public RenderShape m_7514_(BlockState s) { return RenderShape.INVISIBLE; }

    @Nullable
    @SuppressWarnings("unchecked")
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(
            BlockEntityType<A> donne, BlockEntityType<E> attendu, BlockEntityTicker<? super E> ticker) {
        return attendu == donne ? (BlockEntityTicker<A>) ticker : null;
    }
}
