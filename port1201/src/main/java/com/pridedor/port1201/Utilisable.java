package com.pridedor.port1201;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Équivalents « useItemOn/useWithoutItem » de la 1.21, pour les blocs qui
 * implémentent cette interface.
 */
public interface Utilisable {
    ItemInteractionResult port$avecObjet(ItemStack stack, BlockState state,
                                         Level level, BlockPos pos, Player player,
                                         InteractionHand hand, BlockHitResult hit);

    InteractionResult port$sansObjet(BlockState state, Level level, BlockPos pos,
                                     Player player, BlockHitResult hit);

    /** Délègue avec objet en main si le bloc le permet, sinon laisse l'interaction par défaut. */
    static ItemInteractionResult avecObjet(BlockState state, ItemStack stack, Level level,
                                           Player player, InteractionHand hand, BlockHitResult hit) {
        // Only blocks implementing this interface get the item use; the block's hit position is
        // passed as pos.
        if (state.m_60734_() instanceof Utilisable u) {
            return u.port$avecObjet(stack, state, level, hit.m_82425_(), player, hand, hit);
        }
        // Non-implementing blocks get PASS_TO_DEFAULT_BLOCK_INTERACTION, so the caller goes on to
        // the use without an item.
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /** Délègue sans objet en main si le bloc le permet, sinon utilise l'état avec la main principale. */
    static InteractionResult sansObjet(BlockState state, Level level, Player player, BlockHitResult hit) {
        // Same dispatch without an item; no hand is passed to the implementation.
        if (state.m_60734_() instanceof Utilisable u) {
            return u.port$sansObjet(state, level, hit.m_82425_(), player, hit);
        }
        // Fallback calls the block state's own use with the main hand, so non-implementing blocks
        // behave as before.
        return state.m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
    }
}
