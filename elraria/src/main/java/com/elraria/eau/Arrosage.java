package com.elraria.eau;

import com.elraria.Marbres;
import com.elraria.item.ReservoirDosItem;
import com.pridedor.port1201.Composants;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Où une scie cherche son eau.
 *
 * <p>
 * Branchée (composant {@code ATTACHE} présent), la scie puise dans la {@code SourceDEau} enregistrée,
 * tant que le porteur reste à sa portée et qu'elle débite.
 *
 * <p>
 * Non branchée, la scie puise dans le réservoir porté en plastron.
 */
public final class Arrosage
{
    /** L'eau consommée par une coupe. */
    public static final int PAR_COUPE = 25;

    private Arrosage() {}

    /**
     * La source à laquelle la scie est branchée, si sa position est chargée, qu'elle y est bien une
     * source et que le porteur est à sa portée ; {@code null} sinon.
     */
    @Nullable
    public static SourceDEau sourceBranchee(ItemStack scie, Level monde, Entity porteur)
    {
        // Unbranched saws carry no position, so a null here means the saw is not attached, not
        // that the source is gone.
        BlockPos ou = Composants.get(scie, Marbres.ATTACHE.get());
        // An unloaded position is treated like a missing source, so the saw never forces a chunk
        // to load just to find its water.
        if (ou == null || !monde.m_46749_(ou))
        {
            return null;
        }
        // Whatever block now sits at the saved position must still be a SourceDEau; a replaced
        // block unplugs the saw without clearing the component.
        if (!(monde.m_7702_(ou) instanceof SourceDEau source))
        {
            return null;
        }
        return aPortee(source, porteur) ? source : null;
    }

    /**
     * Si le porteur est à portée de la sortie de la source, avec un demi-bloc de marge.
     */
    public static boolean aPortee(SourceDEau source, Entity porteur)
    {
        // Distance is measured from the source outlet, not the block corner; with a range of 8 the
        // wearer may stand up to 8.5 blocks away.
        return source.sortie().m_82554_(porteur.m_20182_()) <= source.portee() + 0.5;
    }

    /* --- le dos ----------------------------------------------------------------------------- */

    /**
     * Le réservoir du dos : le plastron que porte l'entité, si c'est un réservoir ; sinon une pile vide.
     */
    public static ItemStack dos(Entity porteur)
    {
        if (porteur instanceof LivingEntity vivant)
        {
            ItemStack plastron = vivant.m_6844_(EquipmentSlot.CHEST);
            if (plastron.m_41720_() instanceof ReservoirDosItem)
            {
                return plastron;
            }
        }
        // Returns the shared empty stack, so callers test emptiness and must never write into the
        // result.
        return ItemStack.f_41583_;
    }

    /**
     * Si la scie puise dans le réservoir du dos : elle n'est pas branchée et le porteur en a un.
     */
    public static boolean parLeDos(ItemStack scie, Entity porteur)
    {
        return Composants.get(scie, Marbres.ATTACHE.get()) == null && !dos(porteur).m_41619_();
    }

    /**
     * Si la scie a de quoi arroser une coupe : une source branchée qui débite, ou assez d'eau dans le
     * réservoir du dos.
     */
    public static boolean aDeLEau(ItemStack scie, Level monde, Entity porteur)
    {
        // Once attached, the saw never falls back to the back tank, even when the source is out of
        // range or dry.
        if (Composants.get(scie, Marbres.ATTACHE.get()) != null)
        {
            SourceDEau source = sourceBranchee(scie, monde, porteur);
            return source != null && source.debite();
        }

        ItemStack dos = dos(porteur);
        // A tank holding 24 cannot pay for a cut of 25, so the cut is refused rather than done on
        // a partial fill.
        return !dos.m_41619_() && ReservoirDosItem.eau(dos) >= PAR_COUPE;
    }

    /** Tire une coupe d'eau : dans la source branchée, ou dans le réservoir du dos. */
    public static void puiser(ItemStack scie, Level monde, Entity porteur)
    {
        if (Composants.get(scie, Marbres.ATTACHE.get()) != null)
        {
            SourceDEau source = sourceBranchee(scie, monde, porteur);
            // Drawing silently does nothing when the source has gone out of reach; callers are
            // expected to have checked aDeLEau first.
            if (source != null && source.debite())
            {
                source.puiser();
            }
            return;
        }

        ItemStack dos = dos(porteur);
        if (!dos.m_41619_())
        {
            // No floor here: the subtraction relies on aDeLEau having confirmed at least PAR_COUPE
            // beforehand.
            ReservoirDosItem.poser(dos, ReservoirDosItem.eau(dos) - PAR_COUPE);
        }
    }
}
