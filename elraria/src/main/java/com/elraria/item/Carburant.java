package com.elraria.item;

import com.elraria.Marbres;
import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.Caps;
import com.pridedor.port1201.Composants;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * Le carburant des outils mécaniques : un fluide du tag {@code c:gasoline}, ou un seau de lave.
 *
 * <p>
 * Le niveau est un simple compteur gardé dans un composant de l'objet.
 */
public final class Carburant
{
    /** Le tag des fluides acceptés comme essence. */
    public static final TagKey<Fluid> ESSENCE = TagKey.m_203882_(Registries.f_256808_,
        new ResourceLocation("c", "gasoline"));

    private Carburant() {}

    /** L'essence restante. */
    public static int niveau(ItemStack engin)
    {
        Integer essence = Composants.get(engin, Marbres.ESSENCE.get());
        return essence == null ? 0 : essence;
    }

    public static void bruler(ItemStack engin, int combien)
    {
        // The level is clamped at zero, so burning more than remains empties the tank without
        // going negative.
        Composants.set(engin, Marbres.ESSENCE.get(), Math.max(0, niveau(engin) - combien));
    }

    /**
     * Fait passer de l'essence de l'inventaire du joueur à l'outil.
     *
     * <p>
     * Un seau de lave fait le plein et rend un seau vide ; un récipient contenant de l'essence verse ce
     * qui manque, et son contenant est rendu au joueur.
     *
     * @return si le plein a été fait
     */
    public static boolean remplir(ItemStack engin, Player joueur, int capacite)
    {
        int essence = niveau(engin);
        int place = capacite - essence;
        // A full tank stops before scanning the inventory, so no container is consumed for
        // nothing.
        if (place <= 0)
        {
            return dire(joueur, "message.moreblock_marble.scie.reservoir_plein");
        }

        for (int fente = 0; fente < joueur.m_150109_().m_6643_(); fente++)
        {
            ItemStack contenant = joueur.m_150109_().m_8020_(fente);

            // Lava is checked first and always fills to capacity, whatever was already in the
            // tank.
            if (contenant.m_150930_(Items.f_42448_))
            {
                // Un seau de lave : plein complet, seau vide rendu.
                joueur.m_150109_().m_7407_(fente, 1);
                rendre(joueur, new ItemStack(Items.f_42446_));
                Composants.set(engin, Marbres.ESSENCE.get(), capacite);
                glouglou(joueur);
                return true;
            }

            if (!contientDeLEssence(contenant))
            {
                continue;
            }

            // On détache un exemplaire du récipient et on y puise ce qui manque.
            ItemStack un = contenant.m_41620_(1);
            IFluidHandlerItem recipient = Caps.get(un, Capabilities.FluidHandler.ITEM);
            int verse = tirer(recipient, place);

            // Si le récipient ne donne rien en petite quantité, on tente un seau entier, qui fait le plein.
            boolean seau = false;
            if (verse <= 0)
            {
                // Containers that only give whole buckets return nothing for a small request; a
                // bucket-sized draw then fills completely, with the excess lost.
                verse = tirer(recipient, 1000);
                seau = verse > 0;
            }

            // Le contenant reprend la fente si elle s'est vidée, sinon il est rendu au joueur.
            ItemStack reste = recipient.getContainer();
            // If the split emptied the slot, the leftover container goes back in that slot;
            // otherwise it goes to the inventory or is dropped.
            if (contenant.m_41619_())
            {
                joueur.m_150109_().m_6836_(fente, reste);
            }
            else
            {
                rendre(joueur, reste);
            }

            if (verse > 0)
            {
                // A partial pour adds at most the free space; with 400 capacity, 350 held and 100
                // poured, the level becomes 400.
                Composants.set(engin, Marbres.ESSENCE.get(), seau ? capacite : essence + Math.min(place, verse));
                glouglou(joueur);
                return true;
            }
        }

        return dire(joueur, "message.moreblock_marble.scie.sans_bidon");
    }

    /** Si l'objet contient de l'essence dans l'une de ses cuves. */
    private static boolean contientDeLEssence(ItemStack pile)
    {
        IFluidHandlerItem recipient = Caps.get(pile, Capabilities.FluidHandler.ITEM);
        if (recipient == null)
        {
            return false;
        }
        for (int cuve = 0; cuve < recipient.getTanks(); cuve++)
        {
            if (estDeLEssence(recipient.getFluidInTank(cuve)))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean estDeLEssence(FluidStack quoi)
    {
        return !quoi.isEmpty() && quoi.getFluid().m_205067_(ESSENCE);
    }

    /** Simule d'abord le prélèvement, puis ne vide réellement que s'il s'agit d'essence. */
    private static int tirer(IFluidHandlerItem recipient, int combien)
    {
        FluidStack essai = recipient.drain(combien, IFluidHandler.FluidAction.SIMULATE);
        // The simulated result decides the real draw, so a container holding another fluid is
        // never emptied.
        if (!estDeLEssence(essai))
        {
            return 0;
        }
        return recipient.drain(essai.getAmount(), IFluidHandler.FluidAction.EXECUTE).getAmount();
    }

    private static boolean dire(Player joueur, String cle)
    {
        joueur.m_5661_(Component.m_237115_(cle).m_130940_(ChatFormatting.RED), true);
        return false;
    }

    private static void glouglou(Player joueur)
    {
        joueur.m_9236_().m_5594_(null, joueur.m_20183_(), SoundEvents.f_11778_, SoundSource.PLAYERS,
            0.8F, 0.9F);
    }

    /** Rend un objet au joueur : dans son inventaire, sinon jeté à ses pieds. */
    public static void rendre(Player joueur, ItemStack objet)
    {
        // When the inventory cannot take the item, it is dropped at the player's feet instead of
        // being lost.
        if (!joueur.m_150109_().m_36054_(objet))
        {
            joueur.m_36176_(objet, false);
        }
    }
}
