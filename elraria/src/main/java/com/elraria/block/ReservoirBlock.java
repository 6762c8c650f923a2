/*
 * Handles a placeable water tank that faces away from whoever places it and keeps its contents in
 * a ReservoirBlockEntity. Player clicks arrive through m_6227_, which hands them to
 * ItemInteractionResult.utiliser together with useItemOn and useWithoutItem; the port$ methods
 * route the same two paths for the Utilisable interface. A water bucket pours into the tank, and
 * an empty hand calls pomper to raise the pressure. Changes to the tank happen only on the server.
 * After each change, etat shows the player the water level and the pressure.
 */
package com.elraria.block;

import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.item.ReservoirDosItem;
import com.elraria.item.ScieItem;
import com.pridedor.port1201.ItemInteractionResult;
import com.pridedor.port1201.Utilisable;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Réservoir d'eau orientable (4000 mB) : se remplit au seau d'eau,
 * se met sous pression par clic main vide.
 */
public class ReservoirBlock extends Block implements EntityBlock, Utilisable {

    /**
     * The horizontal facing kept in the block state. The constructor, placement, rotation and
     * mirroring all read or write this one property.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Spans 2.5 to 13.5 on both horizontal axes and 0 to 16 in height. It is returned for every
     * state, so turning the tank never changes its outline.
     */
    private static final VoxelShape FORME = Block.m_49796_(2.5, 0.0, 2.5, 13.5, 16.0, 13.5);

    public ReservoirBlock(BlockBehaviour.Properties proprietes) {
        super(proprietes);
        // The default state can only set FACING because m_7926_ registers it; setting a property
        // the state definition lacks would fail.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> batisseur) {
        batisseur.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext contexte) {
        // Uses the reverse of the direction reported by the placement context, so the front of the
        // tank faces back toward the placer.
        return this.m_49966_().m_61124_(FACING, contexte.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState etat, Rotation rotation) {
        return etat.m_61124_(FACING, rotation.m_55954_(etat.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState etat, Mirror miroir) {
        // Mirroring is done by turning the current facing into a Rotation and applying it, which
        // reuses the same path as m_6843_.
        return etat.m_60717_(miroir.m_54846_(etat.m_61143_(FACING)));
    }

    @Override
    public VoxelShape m_5940_(BlockState etat, BlockGetter monde, BlockPos ou, CollisionContext ctx) {
        return FORME;
    }

    @Override
    public BlockEntity m_142194_(BlockPos ou, BlockState etat) {
        return new ReservoirBlockEntity(ou, etat);
    }

    /** Clic avec un objet en main. */
    protected ItemInteractionResult useItemOn(ItemStack objet, BlockState etat, Level monde, BlockPos ou,
                                              Player joueur, InteractionHand main, BlockHitResult coup) {
        // Scie ou Réservoir-dos : on laisse l'objet gérer le clic.
        if (objet.m_41720_() instanceof ScieItem || objet.m_41720_() instanceof ReservoirDosItem) {
            // Returns before the bucket check, so a saw or a back tank always does its own
            // handling, even when it is used on a full reservoir.
            return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
        }
        // Seau d'eau en main : on le vide dans le réservoir (1000 mB par seau).
        if (objet.m_150930_(Items.f_42447_)) {
            if (monde.m_7702_(ou) instanceof ReservoirBlockEntity cuve) {
                // Runs on both sides, so a full tank refuses the bucket and shows the message
                // without any server round trip. A tank holding less than CAPACITE still takes a
                // full 1000 pour.
                if (cuve.eau() >= ReservoirBlockEntity.CAPACITE) {
                    joueur.m_5661_(Component.m_237115_("message.moreblock_marble.scie.reservoir_plein"), true);
                    return ItemInteractionResult.CONSUME;
                }
                // Only the server changes the contents, empties the bucket and plays the sound.
                // The client just reports success.
                if (!monde.m_5776_()) {
                    cuve.verser(1000);
                    // The held bucket is swapped for a new stack of Items.f_42446_ unless the
                    // player's ability flag f_35937_ is set, in which case the hand is left
                    // unchanged.
                    if (!joueur.m_150110_().f_35937_) joueur.m_21008_(main, new ItemStack(Items.f_42446_));
                    monde.m_5594_(null, ou, SoundEvents.f_11778_, SoundSource.BLOCKS, 1f, 1f);
                    etat(joueur, cuve);
                }
                return ItemInteractionResult.sidedSuccess(monde.m_5776_());
            }
            // A water bucket on this block without the expected block entity still returns CONSUME
            // rather than passing on, so nothing else handles the click.
            return ItemInteractionResult.CONSUME;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /** Clic main vide : on pompe pour monter la pression. */
    protected InteractionResult useWithoutItem(BlockState etat, Level monde, BlockPos ou,
                                               Player joueur, BlockHitResult coup) {
        if (monde.m_7702_(ou) instanceof ReservoirBlockEntity cuve) {
            if (!monde.m_5776_()) {
                // When pomper reports false, the player sees the pressure-max message and neither
                // sound plays. SUCCESS is returned so the click still counts as handled.
                if (!cuve.pomper()) {
                    joueur.m_5661_(Component.m_237115_("message.moreblock_marble.reservoir.pression_max"), true);
                    return InteractionResult.SUCCESS;
                }
                // The pitch varies randomly between 1.5 and 1.7 with each pump, while the second
                // sound uses a fixed pitch.
                monde.m_5594_(null, ou, SoundEvents.f_12311_, SoundSource.BLOCKS, 0.35f, 1.5f + monde.f_46441_.m_188501_() * 0.2f);
                monde.m_5594_(null, ou, SoundEvents.f_11775_, SoundSource.BLOCKS, 0.5f, 1.4f);
                etat(joueur, cuve);
            }
            return InteractionResult.m_19078_(monde.m_5776_());
        }
        return InteractionResult.PASS;
    }

    /**
     * Pressure is scaled by 0.06 and printed with one decimal; for example, 25 × 0.06 = 1.5 prints
     * as "1.5". Locale.ROOT keeps the decimal point the same whatever the system locale is.
     */
    private static void etat(Player joueur, ReservoirBlockEntity cuve) {
        joueur.m_5661_(Component.m_237110_("message.moreblock_marble.reservoir.etat",
                cuve.eau(), ReservoirBlockEntity.CAPACITE,
                String.format(Locale.ROOT, "%.1f", cuve.pression() * 0.06f)), true);
    }

    // Répartit le clic entre useItemOn et useWithoutItem.
    @Override
    public InteractionResult m_6227_(BlockState etat, Level monde, BlockPos ou, Player joueur, InteractionHand main, BlockHitResult vise) {
        // Both handlers are passed as method references, and utiliser decides which one the click
        // goes to.
        return ItemInteractionResult.utiliser(this::useItemOn, this::useWithoutItem, etat, monde, ou, joueur,
                main, vise);
    }

    @Override
    public ItemInteractionResult port$avecObjet(ItemStack objet, BlockState etat, Level monde, BlockPos ou, Player joueur, InteractionHand main, BlockHitResult vise) {
        return this.useItemOn(objet, etat, monde, ou, joueur, main, vise);
    }

    @Override
    public InteractionResult port$sansObjet(BlockState etat, Level monde, BlockPos ou, Player joueur, BlockHitResult vise) {
        return this.useWithoutItem(etat, monde, ou, joueur, vise);
    }
}
