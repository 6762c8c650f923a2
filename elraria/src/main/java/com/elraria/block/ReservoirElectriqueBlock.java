/*
 * Handles a larger water tank that also tracks energy, with its contents kept in a
 * ReservoirElectriqueBlockEntity. A server-only ticker drives that entity through
 * ReservoirElectriqueBlockEntity.tick. Clicks go from m_6227_ to ItemInteractionResult.utiliser
 * with useItemOn and useWithoutItem, and the Utilisable port$ methods forward to the same pair. A
 * water bucket adds 1000 to the water on the server, and an empty hand only reports the state.
 * What etat shows depends on whether the stored energy reaches PAR_COUPE.
 */
package com.elraria.block;

import com.elraria.Marbres;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.item.ReservoirDosItem;
import com.elraria.item.ScieItem;
import com.pridedor.port1201.ItemInteractionResult;
import com.pridedor.port1201.Utilisable;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Réservoir Électrique : contient 8000 mB et jusqu'à 20000 d'énergie.
 * Se remplit au seau d'eau ; le clic main vide affiche son état.
 */
public class ReservoirElectriqueBlock extends BaseEntityBlock implements Utilisable {

    /**
     * The horizontal facing, handled the same way as in the simple reservoir: it defaults to NORTH
     * and is set on placement, rotation and mirroring.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Registered and defaulted to false here. No method in this class changes it afterwards.
     */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    // Un peu plus large que le réservoir simple.
    private static final VoxelShape FORME = Block.m_49796_(0.5, 0.0, 0.5, 15.5, 15.0, 15.5);

    public ReservoirElectriqueBlock(BlockBehaviour.Properties proprietes) {
        super(proprietes);
        // FACING and LIT both get defaults, which only works because m_7926_ registers both of
        // them.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> batisseur) {
        batisseur.m_61104_(FACING, LIT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext contexte) {
        // The tank faces the reverse of the placement context's direction, so its front points
        // back toward the placer.
        return this.m_49966_().m_61124_(FACING, contexte.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState etat, Rotation rotation) {
        return etat.m_61124_(FACING, rotation.m_55954_(etat.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState etat, Mirror miroir) {
        // Mirroring is turned into a Rotation and applied to the whole state, leaving LIT
        // untouched.
        return etat.m_60717_(miroir.m_54846_(etat.m_61143_(FACING)));
    }

    @Override
    public RenderShape m_7514_(BlockState etat) {
        // BaseEntityBlock draws nothing by default, so MODEL is needed for the block model to
        // show.
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState etat, BlockGetter monde, BlockPos ou, CollisionContext ctx) {
        // One fixed box from 0.5 to 15.5 horizontally and 0 to 15 high, used for every state.
        return FORME;
    }

    @Override
    public BlockEntity m_142194_(BlockPos ou, BlockState etat) {
        // Each placed block gets its own entity, which holds the water and energy that etat reads.
        return new ReservoirElectriqueBlockEntity(ou, etat);
    }

    // Le tick ne tourne que côté serveur.
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level monde, BlockState etat, BlockEntityType<T> type) {
        // No ticker is returned on the client. On the server one is returned only when the
        // requested type matches RESERVOIR_ELECTRIQUE_BE.
        return monde.m_5776_() ? null
                : m_152132_(type, Marbres.RESERVOIR_ELECTRIQUE_BE.get(), (niveau, position, etatBloc, entite) ->
                ReservoirElectriqueBlockEntity.tick(niveau, position, etatBloc, entite));
    }

    /** Clic avec un objet en main. */
    protected ItemInteractionResult useItemOn(ItemStack objet, BlockState etat, Level monde, BlockPos ou,
                                              Player joueur, InteractionHand main, BlockHitResult coup) {
        // Scie ou Réservoir-dos : on laisse l'objet gérer le clic.
        if (objet.m_41720_() instanceof ScieItem || objet.m_41720_() instanceof ReservoirDosItem) {
            // Saws and back tanks are let through before any bucket or fill check, so they keep
            // their own behaviour on this block.
            return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
        }
        // Seau d'eau en main : on le vide dans le réservoir (1000 mB par seau).
        if (objet.m_150930_(Items.f_42447_)) {
            if (monde.m_7702_(ou) instanceof ReservoirElectriqueBlockEntity cuve) {
                // Checked on both sides; a full tank keeps the bucket and shows the shared
                // "reservoir_plein" message from the saw texts.
                if (cuve.eau() >= ReservoirElectriqueBlockEntity.CAPACITE) {
                    joueur.m_5661_(Component.m_237115_("message.moreblock_marble.scie.reservoir_plein"), true);
                    return ItemInteractionResult.CONSUME;
                }
                // Only the server pours, empties the bucket and plays the sound; the client
                // returns success without changing anything.
                if (!monde.m_5776_()) {
                    cuve.verser(1000);
                    // The stack in the used hand becomes a new Items.f_42446_ stack unless the
                    // player's ability flag f_35937_ is set.
                    if (!joueur.m_150110_().f_35937_) joueur.m_21008_(main, new ItemStack(Items.f_42446_));
                    monde.m_5594_(null, ou, SoundEvents.f_11778_, SoundSource.BLOCKS, 1f, 1f);
                    etat(joueur, cuve);
                }
                return ItemInteractionResult.sidedSuccess(monde.m_5776_());
            }
            // A water bucket on a position without the expected block entity still returns CONSUME
            // instead of passing the click on.
            return ItemInteractionResult.CONSUME;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /** Clic main vide : affiche l'état. */
    protected InteractionResult useWithoutItem(BlockState etat, Level monde, BlockPos ou,
                                               Player joueur, BlockHitResult coup) {
        // An empty hand changes nothing here: the server sends the state message and both sides
        // report success. When the block entity is missing, the click is passed on.
        if (monde.m_7702_(ou) instanceof ReservoirElectriqueBlockEntity cuve) {
            if (!monde.m_5776_()) {
                etat(joueur, cuve);
            }
            return InteractionResult.m_19078_(monde.m_5776_());
        }
        return InteractionResult.PASS;
    }

    private static void etat(Player joueur, ReservoirElectriqueBlockEntity cuve) {
        // Stored energy below PAR_COUPE gives the no-power message with only water and capacity.
        // For example, 0 energy always takes this branch, while energy equal to PAR_COUPE shows
        // the full state.
        if (cuve.energie() < ReservoirElectriqueBlockEntity.PAR_COUPE) {
            joueur.m_5661_(Component.m_237110_("message.moreblock_marble.reservoir_electrique.sans_courant",
                    cuve.eau(), ReservoirElectriqueBlockEntity.CAPACITE), true);
        } else {
            // The full message has four arguments in this order: water, CAPACITE, energy,
            // ENERGIE_MAX. The translation must use them in that order.
            joueur.m_5661_(Component.m_237110_("message.moreblock_marble.reservoir_electrique.etat",
                    cuve.eau(), ReservoirElectriqueBlockEntity.CAPACITE, cuve.energie(),
                    ReservoirElectriqueBlockEntity.ENERGIE_MAX), true);
        }
    }

    // Répartit le clic entre useItemOn et useWithoutItem.
    @Override
    public InteractionResult m_6227_(BlockState etat, Level monde, BlockPos ou, Player joueur, InteractionHand main, BlockHitResult vise) {
        // Each click is sent through utiliser with both handlers, so either path can be reached
        // from this one entry point.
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
