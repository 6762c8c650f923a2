package com.elraria.item;

import com.elraria.Marbres;
import com.pridedor.port1201.Composants;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Le moteur commun des outils mécaniques : son réservoir, son allumage, sa panne.
 */
public final class Moteur
{
    private Moteur() {}

    /** La capacité du réservoir selon l'outil ; 0 pour un autre objet. */
    public static int reservoirDe(ItemStack objet)
    {
        if (objet.m_41720_() instanceof ScieItem)
        {
            return ScieItem.RESERVOIR_ESSENCE;
        }
        if (objet.m_41720_() instanceof MarteauItem)
        {
            return MarteauItem.RESERVOIR;
        }
        return 0;
    }

    /** Si le moteur est allumé — choix du joueur, pas encore une promesse de tourner. */
    public static boolean allume(ItemStack engin)
    {
        // Anything other than a stored true, including no component at all, counts as off.
        return Boolean.TRUE.equals(Composants.get(engin, Marbres.ALLUME.get()));
    }

    /** Si le moteur tourne vraiment : allumé, et l'essence n'a pas manqué. */
    public static boolean tourne(ItemStack engin)
    {
        return allume(engin) && Carburant.niveau(engin) > 0;
    }

    /**
     * L'interrupteur. Un moteur sans essence ne s'allume pas ; le joueur en est averti.
     *
     * @return si l'état du moteur a changé
     */
    public static boolean basculer(ItemStack engin, Player joueur)
    {
        boolean allume = allume(engin);
        // Switching off is always allowed; only switching on needs fuel.
        if (!allume && Carburant.niveau(engin) <= 0)
        {
            joueur.m_5661_(Component.m_237115_("message.moreblock_marble.scie.sans_essence")
                .m_130940_(ChatFormatting.RED), true);
            return false;
        }
        Composants.set(engin, Marbres.ALLUME.get(), !allume);
        return true;
    }

    /**
     * Éteint le moteur quand l'essence est épuisée.
     */
    public static void surveillerLaPanne(ItemStack engin)
    {
        // Runs out of fuel switch the engine off, so refueling does not restart it; the player has
        // to switch it on again.
        if (allume(engin) && Carburant.niveau(engin) <= 0)
        {
            Composants.set(engin, Marbres.ALLUME.get(), false);
        }
    }
}
