package com.pridedor.port1201;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Résultat d'un clic sur un bloc avec un objet en main, à la façon de la 1.21. */
public enum ItemInteractionResult {
    SUCCESS(InteractionResult.SUCCESS),
    CONSUME(InteractionResult.CONSUME),
    /** Passe au clic sans objet ({@code useWithoutItem}). */
    PASS_TO_DEFAULT_BLOCK_INTERACTION(InteractionResult.PASS),
    /** Saute le clic sans objet : l'objet en main gère le clic ({@code useOn}). */
    SKIP_DEFAULT_BLOCK_INTERACTION(InteractionResult.PASS);

    private final InteractionResult resultat;

    /**
     * Both PASS variants map to the same InteractionResult, and only utiliser tells them apart.
     */
    ItemInteractionResult(InteractionResult resultat) {
        this.resultat = resultat;
    }

    /** SUCCESS sur le client, CONSUME sur le serveur. */
    public static ItemInteractionResult sidedSuccess(boolean client) {
        return client ? SUCCESS : CONSUME;
    }

    /** Le {@code useItemOn} d'un bloc. */
    @FunctionalInterface
    public interface AvecObjet {
        ItemInteractionResult utiliser(ItemStack objet, BlockState etat, Level niveau, BlockPos pos, Player joueur,
                InteractionHand main, BlockHitResult coup);
    }

    /** Le {@code useWithoutItem} d'un bloc. */
    @FunctionalInterface
    public interface SansObjet {
        /**
         * This returns a 1.20.1 InteractionResult, which utiliser passes back unchanged.
         */
        InteractionResult utiliser(BlockState etat, Level niveau, BlockPos pos, Player joueur, BlockHitResult coup);
    }

    /**
     * Le {@code use} de la 1.20.1 en deux temps : {@code avec} reçoit la pile en main (vide
     * comprise) ; PASS_TO_DEFAULT_BLOCK_INTERACTION en main principale passe à {@code sans}.
     */
    public static InteractionResult utiliser(AvecObjet avec, SansObjet sans, BlockState etat, Level niveau,
            BlockPos pos, Player joueur, InteractionHand main, BlockHitResult coup) {
        // The held stack is passed even when it is empty, so avec has to handle an empty stack
        // itself.
        ItemInteractionResult r = avec.utiliser(joueur.m_21120_(main), etat, niveau, pos, joueur, main, coup);
        // In the off hand, PASS_TO_DEFAULT_BLOCK_INTERACTION becomes a plain PASS and sans is not
        // called, so the block's own click runs only for the main hand.
        if (r == PASS_TO_DEFAULT_BLOCK_INTERACTION && main == InteractionHand.MAIN_HAND) {
            return sans.utiliser(etat, niveau, pos, joueur, coup);
        }
        // SKIP gives PASS, so the game goes on to the held item's useOn.
        return r.resultat;
    }
}
