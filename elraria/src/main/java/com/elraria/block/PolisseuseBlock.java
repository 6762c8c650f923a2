/*
 * Master block of a two-block polishing machine. Placement sets FACING opposite the player's
 * horizontal direction and is refused unless the block behind is empty. partieDe is the single
 * rule locating that back block, shared by the placement check, onPlace and onRemove so all three
 * agree. On the server, onPlace sets the part there and links it back to this position; removal by
 * a different block drops the contents and clears the part. Right-click opens the machine's menu
 * from the server, and the tick logic runs only on the server.
 */
package com.elraria.block;

import com.elraria.Marbres;
import com.elraria.block.entity.PolisseuseBlockEntity;
import com.elraria.block.entity.PolisseusePartBlockEntity;
import com.elraria.menu.PolisseuseMenu;


import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * La polisseuse, bloc maître : il porte l'inventaire et le travail ; sa partie se pose derrière lui
 * et le tambour tourne à cheval sur les deux.
 */
public class PolisseuseBlock extends BaseEntityBlock {

    /**
     * Horizontal facing of the front; the part sits on the opposite side.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty EN_MARCHE = BooleanProperty.m_61465_("en_marche");

    public PolisseuseBlock(BlockBehaviour.Properties proprietes) {
        super(proprietes);
        // Default state: facing NORTH and not running.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(EN_MARCHE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> batisseur) {
        // Both properties must be declared here, since the constructor's default state sets them.
        batisseur.m_61104_(FACING, EN_MARCHE);
    }

    /** La place de la partie : derrière la face avant. */
    public static BlockPos partieDe(BlockPos ou, BlockState etat) {
        // Example: facing NORTH, the opposite is SOUTH, so a master at (0, 64, 0) has its part at
        // (0, 64, 1).
        return ou.m_121945_(etat.m_61143_(FACING).m_122424_());
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext contexte) {
        // L'avant regarde le joueur ; pas de pose si la place de la partie est prise.
        BlockState etat = this.m_49966_().m_61124_(FACING, contexte.m_8125_().m_122424_());
        // Returning null refuses the placement, so the machine is never placed without room for
        // its part.
        return contexte.m_43725_().m_8055_(partieDe(contexte.m_8083_(), etat)).m_60795_() ? etat : null;
    }

    @Override
    public BlockState m_6843_(BlockState etat, Rotation rotation) {
        // Only FACING changes under rotation; EN_MARCHE is kept.
        return etat.m_61124_(FACING, rotation.m_55954_(etat.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState etat, Mirror miroir) {
        // The mirror is applied as the rotation it implies for FACING.
        return etat.m_60717_(miroir.m_54846_(etat.m_61143_(FACING)));
    }

    @Override
    public RenderShape m_7514_(BlockState etat) {
        // BaseEntityBlock renders nothing by default, so this makes the block model draw.
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity m_142194_(BlockPos ou, BlockState etat) {
        return new PolisseuseBlockEntity(ou, etat);
    }

    // Le travail ne tourne que côté serveur ; le client lit EN_MARCHE.
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level monde, BlockState etat, BlockEntityType<T> type) {
        // No ticker on the client; on the server one is returned only when type is the polisher's
        // block entity type.
        return monde.m_5776_() ? null
                : m_152132_(type, Marbres.POLISSEUSE_BE.get(), PolisseuseBlockEntity::tourner);
    }

    /** Posée (et pas seulement changée d'état) : la partie prend place derrière et se lie au maître. */
    @Override
    public void m_6807_(BlockState etat, Level monde, BlockPos ou, BlockState ancien, boolean deplace) {
        // Skips the client and pure state changes of this same block, such as EN_MARCHE switching.
        if (monde.f_46443_ || ancien.m_60713_(this)) return;
        BlockPos partie = partieDe(ou, etat);
        // Only an empty spot is filled; an occupied one is left as it is.
        if (!monde.m_8055_(partie).m_60795_()) return;
        // Flag 3 updates neighbours and sends the change to clients.
        monde.m_7731_(partie, Marbres.POLISSEUSE_PART.get().m_49966_(), 3);
        // Records the master's position so the part can reach it later for clicks and breaking.
        if (monde.m_7702_(partie) instanceof PolisseusePartBlockEntity lien) lien.dependDe(ou);
    }

    /** Retirée : le contenu tombe par terre et la partie s'en va avec. */
    @Override
    public void m_6810_(BlockState etat, Level monde, BlockPos ou, BlockState neuf, boolean deplace) {
        // Only runs when the block becomes a different one; state changes of the polisher itself
        // keep contents and part.
        if (!etat.m_60713_(neuf.m_60734_())) {
            // Drops the contents before super removes the block entity that holds them.
            if (monde.m_7702_(ou) instanceof PolisseuseBlockEntity machine) machine.videSurLeSol(monde, ou);
            BlockPos partie = partieDe(ou, etat);
            // Removes the part only if that spot still holds one, so an unrelated block there
            // survives.
            if (monde.m_8055_(partie).m_60734_() instanceof PolisseusePartBlock) {
                monde.m_7731_(partie, Blocks.f_50016_.m_49966_(), 3);
            }
        }
        super.m_6810_(etat, monde, ou, neuf, deplace);
    }

    @Override
    public InteractionResult m_6227_(BlockState etat, Level monde, BlockPos ou, Player joueur,
                                     InteractionHand main, BlockHitResult vise) {
        // The menu is opened from the server only; the client just returns its result.
        if (!monde.f_46443_ && monde.m_7702_(ou) instanceof PolisseuseBlockEntity machine) {
            ouvrir((ServerPlayer) joueur, machine);
        }
        // Side-dependent success result: the client reports success while the server consumes the
        // click.
        return InteractionResult.m_19078_(monde.f_46443_);
    }

    /** Ouvre le panneau de la machine ; sa position suit, pour le panneau côté client. */
    static void ouvrir(ServerPlayer joueur, PolisseuseBlockEntity machine) {
        // The position written to the buffer lets the client build its menu around the same
        // machine.
        NetworkHooks.openScreen(joueur, new MenuProvider() {
            @Override
            public Component m_5446_() {
                return Component.m_237115_("block.moreblock_marble.polisseuse");
            }

            @Override
            public AbstractContainerMenu m_7208_(int numero, Inventory poches, Player qui) {
                // Each opened screen gets a new menu bound to this machine, with window id numero
                // and the player's inventory.
                return new PolisseuseMenu(numero, poches, machine);
            }
        }, tampon -> tampon.m_130064_(machine.m_58899_()));
    }
}
