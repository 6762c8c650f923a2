package com.elraria.item;

import com.elraria.Marbres;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.pridedor.port1201.Composants;
import com.pridedor.port1201.FluidHandlerItemStack;
import com.pridedor.port1201.Fluides;
import com.pridedor.port1201.SimpleFluidContent;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.fluids.FluidStack;

import org.jetbrains.annotations.Nullable;

/**
 * Le réservoir porté dans le dos : un réservoir d'eau qui s'équipe comme un plastron.
 * Il se remplit à une source d'eau (un seau à la fois) ou d'un jet sur un réservoir
 * posé ; sa capacité de fluide est un {@link FluidHandlerItemStack} qui n'accepte que l'eau.
 */
public class ReservoirDosItem extends Item implements Equipable {

    /** La capacité du réservoir, en millibuckets : deux seaux. */
    public static final int CAPACITE = 2000;

    /**
     * The stack size is forced to 1, so the water amount stored on the stack belongs to a single
     * tank.
     */
    public ReservoirDosItem(Item.Properties proprietes) {
        super(proprietes.m_41487_(1));
    }

    /** Combien d'eau dans ce réservoir ? */
    public static int eau(ItemStack dos) {
        SimpleFluidContent contenu = Composants.get(dos, Marbres.CONTENU.get());
        return contenu == null ? 0 : contenu.getAmount();
    }

    /** Régler la quantité d'eau (0 = vidé, au-delà de la capacité = rempli). */
    public static void poser(ItemStack dos, int combien) {
        // Clamp to 0..CAPACITE: poser(dos, 2500) stores 2000 and poser(dos, -5) empties the tank.
        int n = Math.max(0, Math.min(CAPACITE, combien));
        // An amount of zero is stored as the empty content rather than a zero-sized water stack.
        Composants.set(dos, Marbres.CONTENU.get(),
            n <= 0 ? SimpleFluidContent.EMPTY
                : SimpleFluidContent.copyOf(new FluidStack(Fluids.f_76193_, n)));
    }

    /**
     * La capacité de fluide attachée à ce réservoir précis (l'item porte son volume en
     * donnée). Ce qui entre est de l'eau, et rien d'autre.
     */
    public static FluidHandlerItemStack capacite(ItemStack dos) {
        // A new handler is built on every call; it reads and writes the same CONTENU data on the
        // stack, so the data is the only state.
        return new FluidHandlerItemStack(Marbres.CONTENU, dos, CAPACITE) {
            @Override
            public boolean canFillFluidType(FluidStack fluide) {
                // Only fluids in the water tag are accepted; any other fluid is refused before
                // filling.
                return Fluides.is(fluide, FluidTags.f_13131_);
            }
        };
    }

    // ---- Lui-même équipable : on le met dans le dos comme un plastron ----------------

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.CHEST; // le dos, c'est le torse
    }

    @Override
    public SoundEvent m_150681_() {
        return SoundEvents.f_11678_;
    }

    // ---- Le plein à la main -----------------------------------------------------------

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level monde, Player joueur, InteractionHand main) {
        ItemStack dos = joueur.m_21120_(main);
        BlockHitResult vise = m_41435_(monde, joueur, ClipContext.Fluid.SOURCE_ONLY);

        if (vise.m_6662_() == HitResult.Type.BLOCK
                && monde.m_6425_(vise.m_82425_()).m_205070_(FluidTags.f_13131_)) {
            // A full tank reports failure so the source block is left untouched.
            if (eau(dos) >= CAPACITE) {
                return InteractionResultHolder.m_19100_(dos); // plein, rien à puiser
            }
            // The amount changes only on the server; the client just returns its result.
            if (!monde.m_5776_()) {
                // The fill is clamped by poser, so 1500 plus 1000 ends at 2000 rather than 2500.
                poser(dos, eau(dos) + 1000); // un seau à la fois, comme le seau
                monde.m_5594_(null, joueur.m_20183_(), SoundEvents.f_11781_, SoundSource.PLAYERS, 1.0F, 1.0F);
                dire(joueur, dos);
            }
            return InteractionResultHolder.m_19092_(dos, monde.m_5776_());
        }
        // Not aimed at a water source: the item falls back to being equipped in the chest slot.
        return m_269277_(this, monde, joueur, main);
    }

    /**
     * Le plein d'un jet sur les réservoirs posés (pression et électrique) : on demande
     * ce qui manque, la cuve en donne ce qu'elle peut.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext contexte) {
        Level monde = contexte.m_43725_();
        BlockPos ou = contexte.m_8083_();
        BlockEntity cuve = monde.m_7702_(ou);
        // Only the two placed tank types can feed it; any other block passes the click on.
        if (!(cuve instanceof ReservoirBlockEntity) && !(cuve instanceof ReservoirElectriqueBlockEntity)) {
            return InteractionResult.PASS;
        }
        ItemStack dos = contexte.m_43722_();
        // The request is only what is missing, e.g. 2000 - 700 = 1300, so the tank is never asked
        // for more than fits.
        int manque = CAPACITE - eau(dos);
        if (manque <= 0) {
            return InteractionResult.FAIL; // plein, rien à faire
        }
        if (!monde.m_5776_()) {
            // The amount actually taken can be lower than requested; only that amount is added.
            int donne = cuve instanceof ReservoirBlockEntity pression
                ? pression.tirer(manque)
                : ((ReservoirElectriqueBlockEntity) cuve).tirer(manque);
            if (donne > 0) {
                poser(dos, eau(dos) + donne);
                monde.m_5594_(null, ou, SoundEvents.f_11781_, SoundSource.BLOCKS, 0.8F, 1.1F);
            }
            // The context player can be null, and then no message is sent.
            if (contexte.m_43723_() != null) {
                dire(contexte.m_43723_(), dos);
            }
        }
        return InteractionResult.m_19078_(monde.m_5776_());
    }

    private static void dire(Player joueur, ItemStack dos) {
        joueur.m_5661_(Component.m_237110_(
                "tooltip.moreblock_marble.reservoir_dos.eau", eau(dos), CAPACITE), true);
    }

    // ---- La jauge : une barre fine ------------------------------------------------------

    @Override
    public boolean m_142522_(ItemStack dos) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack dos) {
        // Maps 0..2000 onto the 13-pixel bar: 1000 mb gives round(6.5) = 7 pixels.
        return Math.round(13.0F * eau(dos) / CAPACITE);
    }

    @Override
    public int m_142159_(ItemStack dos) {
        return 0x3F8FE0; // l'eau, en clair
    }

    @Override
    public void m_7373_(ItemStack dos, @Nullable Level contexte, List<Component> lignes, TooltipFlag drapeau) {
        lignes.add(Component.m_237110_("tooltip.moreblock_marble.reservoir_dos.eau",
                eau(dos), CAPACITE).m_130940_(ChatFormatting.BLUE));
        lignes.add(Component.m_237115_("tooltip.moreblock_marble.reservoir_dos.aide").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
