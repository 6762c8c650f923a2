package com.elraria.item;

import com.elraria.Marbres;
import com.elraria.menu.ScieMenu;
import com.pridedor.port1201.Composants;
import com.pridedor.port1201.Objets;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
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
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

/**
 * Le marteau mécanique.
 *
 * <p>
 * Sans pointe, il ne s'empile pas et ne mine rien ; avec pointe, il a une durabilité, mine ce qui se
 * mine à la pioche, s'use et brûle de l'essence à chaque bloc. Un clic ouvre son menu.
 *
 * <p>
 * <strong>La chaleur.</strong>
 * Chaque frappe fait monter la chaleur d'un cran jusqu'à {@link #CHAUFFE_MAX}, où le marteau surchauffe
 * et ne creuse plus. Après {@code REPOS_AVANT_FROID} ticks sans frapper, elle redescend d'un cran par tick.
 */
public class MarteauItem extends Item
{
    /** La capacité du réservoir d'essence. */
    public static final int RESERVOIR = 300;
    /** L'essence brûlée par bloc miné. */
    public static final int PAR_BLOC = 1;

    /** La chaleur à laquelle le marteau surchauffe. */
    public static final int CHAUFFE_MAX = 108;
    /**
     * Number of ticks after the last strike before the hammer starts cooling.
     */
    private static final int REPOS_AVANT_FROID = 5;
    private static final int REFROIDISSEMENT = 1;
    /** Le nombre de marches de chauffe. */
    public static final int MARCHES = 4;

    private final boolean avecPointe;

    public MarteauItem(boolean avecPointe, Item.Properties proprietes)
    {
        // Avec pointe : outil à durabilité ; sans pointe : objet seul dans sa pile.
        super(avecPointe ? proprietes.m_41503_(900) : proprietes.m_41487_(1));
        this.avecPointe = avecPointe;
    }

    public boolean avecPointe()
    {
        return avecPointe;
    }

    /** Si l'objet est un marteau armé d'une pointe. */
    public static boolean estArme(ItemStack marteau)
    {
        return marteau.m_41720_() instanceof MarteauItem outil && outil.avecPointe();
    }

    /* --- le menu ----------------------------------------------------------------------------- */

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level monde, Player joueur, InteractionHand main)
    {
        final ItemStack marteau = joueur.m_21120_(main);
        // The menu is opened only on the server; the client just reports success so the hand swing
        // plays.
        if (!monde.m_5776_())
        {
            NetworkHooks.openScreen((ServerPlayer) joueur, new MenuProvider()
                {
                    @Override
                    public Component m_5446_()
                    {
                        return marteau.m_41786_();
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int numero, Inventory poches, Player qui)
                    {
                        return new ScieMenu(numero, poches, main);
                    }
                }, tampon -> tampon.m_130068_(main));
        }
        return InteractionResultHolder.m_19092_(marteau, monde.m_5776_());
    }

    /* --- la chaleur -------------------------------------------------------------------------- */

    /** La chaleur accumulée ; à zéro l'outil est froid. */
    public static int chaleurDe(ItemStack marteau)
    {
        Integer chaleur = Composants.get(marteau, Marbres.CHALEUR.get());
        return chaleur == null ? 0 : chaleur;
    }

    public static boolean surchauffe(ItemStack marteau)
    {
        return chaleurDe(marteau) >= CHAUFFE_MAX;
    }

    /**
     * Si le marteau creuse : armé d'une pointe, pas en surchauffe et moteur en marche.
     */
    public static boolean enEtatDeCreuser(ItemStack marteau)
    {
        return estArme(marteau) && !surchauffe(marteau) && Moteur.tourne(marteau);
    }

    /**
     * La marche de chauffe, de 0 à {@link #MARCHES}-1, selon la chaleur.
     */
    public static int marche(ItemStack marteau)
    {
        // Dividing by CHAUFFE_MAX + 1 keeps the maximum heat inside the last step: 108 * 4 / 109
        // gives 3, and 27 gives 0.
        int marche = chaleurDe(marteau) * MARCHES / (CHAUFFE_MAX + 1);
        return Math.max(0, Math.min(MARCHES - 1, marche));
    }

    /** Une frappe : un cran de chaleur, et le repos relancé. */
    public static void chauffer(ItemStack marteau)
    {
        // Heat never passes CHAUFFE_MAX, so cooling from overheat always takes the same number of
        // ticks.
        Composants.set(marteau, Marbres.CHALEUR.get(), Math.min(CHAUFFE_MAX, chaleurDe(marteau) + 1));
        Composants.set(marteau, Marbres.REPOS.get(), REPOS_AVANT_FROID);
    }

    @Override
    public void m_6883_(ItemStack marteau, Level monde, Entity porteur, int fente, boolean enMain)
    {
        if (monde.m_5776_())
        {
            return;
        }
        // The fuel check runs every server tick, whether or not the hammer is in hand.
        Moteur.surveillerLaPanne(marteau);

        // Tant que le porteur frappe avec le marteau en main, le repos est relancé.
        if (enMain && porteur instanceof LivingEntity vivant && vivant.f_20911_)
        {
            Composants.set(marteau, Marbres.REPOS.get(), REPOS_AVANT_FROID);
            return;
        }

        Integer attente = Composants.get(marteau, Marbres.REPOS.get());
        if (attente != null && attente > 0)
        {
            Composants.set(marteau, Marbres.REPOS.get(), attente - 1);
            return;
        }

        int chaleur = chaleurDe(marteau);
        if (chaleur > 0)
        {
            // Cooling starts only when the rest timer has run out, one step per tick, so full heat
            // takes 5 + 108 ticks to clear.
            Composants.set(marteau, Marbres.CHALEUR.get(), Math.max(0, chaleur - REFROIDISSEMENT));
        }
    }

    /* --- la pointe --------------------------------------------------------------------------- */

    @Override
    public float m_8102_(ItemStack marteau, BlockState bloc)
    {
        // Plus rapide sur ce qui se mine à la pioche, davantage encore moteur en marche.
        return avecPointe && bloc.m_204336_(BlockTags.f_144282_) ? (Moteur.tourne(marteau) ? 7.0F : 4.0F) : 1.0F;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack marteau, BlockState bloc)
    {
        return avecPointe && bloc.m_204336_(BlockTags.f_144282_)
            && TierSortingRegistry.isCorrectTierForDrops(Tiers.IRON, bloc);
    }

    /**
     * Seul un changement d'objet relance la casse en cours : chaleur, repos et essence changent la pile
     * à chaque frappe.
     */
    @Override
    public boolean shouldCauseBlockBreakReset(ItemStack ancien, ItemStack neuf)
    {
        return ancien.m_41720_() != neuf.m_41720_();
    }

    @Override
    public boolean m_6813_(ItemStack marteau, Level monde, BlockState bloc, BlockPos ou, LivingEntity porteur)
    {
        // La pointe s'use à chaque bloc ; une fois cassée, le joueur récupère un marteau.
        if (!monde.m_5776_() && avecPointe)
        {
            // The fuel is still burned after breaking, on a stack that may now be empty.
            Objets.hurtAndBreak(marteau, 1, porteur, EquipmentSlot.MAINHAND);
            if (marteau.m_41619_() && porteur instanceof Player joueur)
            {
                // A broken tipped hammer gives back a plain hammer, so the body survives losing
                // its tip.
                Carburant.rendre(joueur, new ItemStack(Marbres.MARTEAU.get()));
            }

            Carburant.bruler(marteau, PAR_BLOC);
            return true;
        }
        return false;
    }

    @Override
    public void m_7373_(ItemStack marteau, @Nullable Level contexte, List<Component> lignes, TooltipFlag drapeau)
    {
        lignes.add(Component.m_237110_("tooltip.moreblock_marble.marteau.essence",
            Carburant.niveau(marteau), RESERVOIR)
            .m_130940_(ChatFormatting.GRAY));

        if (!avecPointe)
        {
            lignes.add(Component.m_237115_("tooltip.moreblock_marble.marteau.sans_pointe")
                .m_130940_(ChatFormatting.RED));
            lignes.add(Component.m_237115_("tooltip.moreblock_marble.marteau.plein")
                .m_130940_(ChatFormatting.DARK_GRAY));
            return;
        }

        lignes.add(Component
            .m_237110_("tooltip.moreblock_marble.marteau.chaleur", chaleurDe(marteau) * 100 / CHAUFFE_MAX)
            .m_130940_(surchauffe(marteau) ? ChatFormatting.RED : ChatFormatting.GRAY));
        if (surchauffe(marteau))
        {
            lignes.add(Component.m_237115_("tooltip.moreblock_marble.marteau.surchauffe")
                .m_130940_(ChatFormatting.RED));
        }
        lignes.add(Component.m_237115_("tooltip.moreblock_marble.marteau.plein")
            .m_130940_(ChatFormatting.DARK_GRAY));
    }
}
