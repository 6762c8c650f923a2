package com.elraria.item;

import com.elraria.Marbres;
import com.elraria.eau.Arrosage;
import com.elraria.eau.SourceDEau;
import com.elraria.menu.ScieMenu;
import com.pridedor.port1201.Composants;
import com.pridedor.port1201.Objets;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * La scie : un outil à moteur qui coupe le marbre. Une variante par {@link Lame} ; la scie
 * nue (sans lame) ne coupe pas et ne s'use pas.
 *
 * <p>Elle tient un réservoir d'essence ({@link #RESERVOIR_ESSENCE}) et un moteur qui s'allume
 * et s'éteint. Clic droit sur une {@link SourceDEau} : la scie s'y attache. Clic droit ailleurs :
 * ouvre le panneau de la scie.
 */
public class ScieItem extends Item {

    /** La contenance du réservoir d'essence. */
    public static final int RESERVOIR_ESSENCE = 400;

    /** L'essence qu'une coupe brûle. */
    public static final int PAR_COUPE = 1;

    @Nullable
    private final Lame lame;

    /**
     * The lame argument decides durability: with a blade the stack's damage is the blade's
     * longevite, without one the stack stays single and never wears.
     */
    public ScieItem(@Nullable Lame lame, Item.Properties proprietes) {
        // sans lame, point d'endurance : la scie nue ne s'use pas
        super(lame == null ? proprietes.m_41487_(1) : proprietes.m_41503_(lame.longevite()));
        this.lame = lame;
    }

    /** La lame que porte cette scie — null pour la scie nue. */
    @Nullable
    public Lame lame() {
        return lame;
    }

    /** Vrai si la scie porte une lame. */
    public static boolean estArmee(ItemStack scie) {
        // False for any other item and for the bare saw.
        return scie.m_41720_() instanceof ScieItem outil && outil.lame() != null;
    }

    // ---- l'attache à une source d'eau -----------------------------------------------------

    /**
     * Le clic droit sur une {@link SourceDEau} y attache la scie : la position de la source
     * est retenue dans la scie.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext contexte) {
        Level monde = contexte.m_43725_();
        BlockPos ou = contexte.m_8083_();
        // Only a SourceDEau block entity catches the click; anywhere else it passes, so the right
        // click in the air still opens the panel.
        if (!(monde.m_7702_(ou) instanceof SourceDEau)) {
            return InteractionResult.PASS;
        }
        if (!monde.m_5776_()) {
            // The block position is stored on the stack; the tick later checks that the source
            // still holds and removes it if not.
            Composants.set(contexte.m_43722_(), Marbres.ATTACHE.get(), ou); // la scie se fiche à la source
            monde.m_5594_(null, ou, SoundEvents.f_12087_,
                    SoundSource.BLOCKS, 0.8F, 1.0F);
        }
        return InteractionResult.m_19078_(monde.m_5776_());
    }

    /** Ouvre le panneau de la scie. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level monde, Player joueur, InteractionHand main) {
        ItemStack scie = joueur.m_21120_(main);
        if (!monde.m_5776_()) {
            // The server cast holds because this branch runs only on the server side.
            NetworkHooks.openScreen((ServerPlayer) joueur, new MenuProvider() {
                @Override
                public Component m_5446_() {
                    return scie.m_41786_();
                }

                @Override
                public AbstractContainerMenu m_7208_(int numero, Inventory poches, Player qui) {
                    // The menu gets the hand, not the stack, and the hand is also written to the
                    // buffer so the client can find the same saw.
                    return new ScieMenu(numero, poches, main);
                }
            }, tampon -> tampon.m_130068_(main));
        }
        return InteractionResultHolder.m_19092_(scie, monde.m_5776_());
    }

    // ---- le moteur et l'essence -------------------------------------------------------------

    /** Bascule le moteur (cf. {@link Moteur#basculer}). */
    public static boolean basculerLeMoteur(ItemStack scie, Player joueur) {
        return Moteur.basculer(scie, joueur);
    }

    /** Fait le plein d'essence, jusqu'à la contenance du réservoir. */
    public static boolean faireLePlein(ItemStack scie, Player joueur) {
        return Carburant.remplir(scie, joueur, RESERVOIR_ESSENCE);
    }

    /** Vrai si le moteur est allumé. */
    public static boolean estAllume(ItemStack scie) {
        return Moteur.allume(scie);
    }

    /** L'essence dans le réservoir — à 0, le moteur s'éteint. */
    public static int essenceDe(ItemStack scie) {
        return Carburant.niveau(scie);
    }

    /** Vrai si la scie tourne (cf. {@link Moteur#tourne}). */
    public static boolean tourne(ItemStack scie) {
        return Moteur.tourne(scie);
    }

    /** Vrai si la scie est armée, tourne et a de l'eau ({@link Arrosage#aDeLEau}). */
    public static boolean coupeALEau(ItemStack scie, Level monde, Entity porteur) {
        return estArmee(scie) && tourne(scie) && Arrosage.aDeLEau(scie, monde, porteur);
    }

    // ---- la coupe du marbre -----------------------------------------------------------------

    /**
     * Une scie armée et qui tourne mord le marbre à la vitesse de sa lame. Moteur coupé,
     * pas d'accélération.
     */
    @Override
    public float m_8102_(ItemStack scie, BlockState bloc) {
        // All three conditions must hold: a bare saw, another block or a stopped engine mines at
        // base speed 1.0.
        return lame != null && bloc.m_204336_(Marbres.MARBRE) && tourne(scie)
            ? lame.vitesse()
            : 1.0F;
    }

    /** Le marbre ne donne son butin qu'à une scie armée qui tourne. */
    @Override
    public boolean isCorrectToolForDrops(ItemStack scie, BlockState bloc) {
        return lame != null && bloc.m_204336_(Marbres.MARBRE) && tourne(scie);
    }

    /** Chaque marbre coupé use la lame et brûle de l'essence. */
    @Override
    public boolean m_6813_(ItemStack scie, Level monde, BlockState bloc, BlockPos ou, LivingEntity porteur) {
        // Wear and fuel are charged only on the server, for a bladed saw, and only when the broken
        // block is marble.
        if (monde.m_5776_() || lame == null || !bloc.m_204336_(Marbres.MARBRE)) {
            return false;
        }
        // One damage point per cut; at the last point the stack empties.
        Objets.hurtAndBreak(scie, 1, porteur, EquipmentSlot.MAINHAND);
        // la lame usée jusqu'au bout, on rend la scie nue
        if (scie.m_41619_() && porteur instanceof Player joueur) {
            Carburant.rendre(joueur, new ItemStack(Marbres.SCIE_NUE.get()));
        }
        // chaque coupe brûle de l'essence, sans descendre sous zéro
        Composants.set(scie, Marbres.ESSENCE.get(),
                Math.max(0, essenceDe(scie) - PAR_COUPE));
        return true;
    }

    /** Annule l'attaque : la scie ne sert pas d'arme. */
    @Override
    public boolean onLeftClickEntity(ItemStack scie, Player joueur, Entity cible) {
        // Returning true cancels the hit, so the saw deals no damage to entities.
        return true;
    }

    // ---- chaque tick ------------------------------------------------------------------------

    /**
     * Chaque tick, côté serveur : le moteur s'éteint s'il n'y a plus d'essence, et la scie se
     * détache si sa source ne tient plus (cf. {@link Arrosage#sourceBranchee}).
     */
    @Override
    public void m_6883_(ItemStack scie, Level monde, Entity porteur, int fente, boolean enMain) {
        if (monde.m_5776_()) {
            return;
        }
        // The engine is switched off here whenever fuel is at zero, so a lit saw never stays on
        // while empty.
        if (estAllume(scie) && essenceDe(scie) <= 0) {
            Composants.set(scie, Marbres.ALLUME.get(), false); // à sec, le moteur s'éteint
        }

        BlockPos reservoir = Composants.get(scie, Marbres.ATTACHE.get());
        if (reservoir == null) {
            return; // pas attachée
        }
        // A null result means the stored source no longer holds; the attachment is removed once
        // and a sound is played to the holder.
        if (Arrosage.sourceBranchee(scie, monde, porteur) == null) {
            Composants.remove(scie, Marbres.ATTACHE.get()); // la source ne tient plus : on détache
            monde.m_5594_(null, porteur.m_20183_(), SoundEvents.f_12033_, SoundSource.PLAYERS, 0.8F, 1.0F);
        }
    }

    @Override
    public void m_7373_(ItemStack scie, @Nullable Level contexte, List<Component> lignes, TooltipFlag drapeau) {
        lignes.add(Component.m_237115_("tooltip.moreblock_marble.scie.ouvrir").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
