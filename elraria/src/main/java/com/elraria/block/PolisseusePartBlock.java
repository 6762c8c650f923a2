package com.elraria.block;

import com.elraria.block.entity.PolisseuseBlockEntity;
import com.elraria.block.entity.PolisseusePartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * La partie arrière de la polisseuse : sans modèle (le tambour du maître la couvre), elle renvoie
 * au maître le clic et la casse, et ne lâche rien d'elle-même.
 */
public class PolisseusePartBlock extends BaseEntityBlock {

    public PolisseusePartBlock(BlockBehaviour.Properties proprietes) {
        super(proprietes);
    }

    @Override
    public BlockEntity m_142194_(BlockPos ou, BlockState etat) {
        return new PolisseusePartBlockEntity(ou, etat);
    }

    @Override
    public InteractionResult m_6227_(BlockState etat, Level monde, BlockPos ou, Player joueur,
                                     InteractionHand main, BlockHitResult vise) {
        // Côté client la partie ne connaît pas son maître : seul le serveur ouvre.
        if (!monde.f_46443_ && monde.m_7702_(ou) instanceof PolisseusePartBlockEntity partie) {
            // The link may be missing or point to a spot with no machine. In that case the click
            // opens nothing.
            PolisseuseBlockEntity machine = partie.machine();
            if (machine != null) PolisseuseBlock.ouvrir((ServerPlayer) joueur, machine);
        }
        return InteractionResult.m_19078_(monde.f_46443_);
    }

    /**
     * Cassée par un joueur : le maître casse avec elle et lui donne ce que sa propre casse lui donnerait
     * (rien en créatif, pas d'objet sans le bon outil ; son contenu tombe toujours).
     */
    @Override
    public void m_5707_(Level monde, BlockPos ou, BlockState etat, Player joueur) {
        if (!monde.f_46443_ && monde.m_7702_(ou) instanceof PolisseusePartBlockEntity partie) {
            BlockPos avant = partie.avant();
            BlockState machine = monde.m_8055_(avant);
            if (machine.m_60734_() instanceof PolisseuseBlock) {
                // Drops follow the master's rules: none in creative, and none without the right
                // tool for the master.
                if (!joueur.m_7500_() && joueur.m_36298_(machine)) {
                    Block.m_49881_(machine, monde, avant, monde.m_7702_(avant), joueur, joueur.m_21205_());
                }
                // The master goes without drops of its own because they were handled above. Its
                // removal still spills the contents and clears this part.
                monde.m_7471_(avant, false);
            }
        }
        super.m_5707_(monde, ou, etat, joueur);
    }

    /** Retirée sans joueur : le maître casse avec elle et lâche son objet et son contenu. */
    @Override
    public void m_6810_(BlockState etat, Level monde, BlockPos ou, BlockState neuf, boolean deplace) {
        // The master check stops a second break when the master is already gone, for instance when
        // its own removal is what cleared this part.
        if (!etat.m_60713_(neuf.m_60734_()) && monde.m_7702_(ou) instanceof PolisseusePartBlockEntity partie
                && monde.m_8055_(partie.avant()).m_60734_() instanceof PolisseuseBlock) {
            // The master is broken with drops, since no player handled them here.
            monde.m_46961_(partie.avant(), true);
        }
        super.m_6810_(etat, monde, ou, neuf, deplace);
    }
}
