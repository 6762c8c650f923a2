// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BlockEntityType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

import com.mojang.datafixers.types.Type;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    // Le seul champ Set non statique : BlockEntityTypeAddBlocksEvent le remplace par réflexion.
    private Set<Block> blocsValides;

    /**
     * The factory is dropped, so this stub cannot create block entities as Minecraft's type does.
     */
    public BlockEntityType(BlockEntitySupplier<? extends T> fabrique, Set<Block> blocs, @Nullable Type<?> type) {
        this.blocsValides = blocs;
    }

    public boolean valide(BlockState etat) { return blocsValides.contains(etat.m_60734_()); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T creer(BlockPos pos, BlockState etat);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> fabrique;
        private final Set<Block> blocs;

        private Builder(BlockEntitySupplier<? extends T> fabrique, Set<Block> blocs) {
            this.fabrique = fabrique;
            this.blocs = blocs;
        }

        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> fabrique, Block... blocs) {
            return new Builder<>(fabrique, Set.copyOf(java.util.Arrays.asList(blocs)));
        }

        public BlockEntityType<T> m_58966_(@Nullable Type<?> type) { return new BlockEntityType<>(fabrique, blocs, type); }
    }
}
