package com.elraria;

import com.elraria.block.entity.PolisseuseBlockEntity;
import com.elraria.block.entity.PolisseusePartBlockEntity;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.item.ReservoirDosItem;
import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.RegisterCapabilitiesEvent;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Branche les capacités (objets, fluides, énergie) que les machines,
 * réservoirs et le réservoir dorsal exposent au reste du jeu.
 */
public final class Capacites {

    /**
     * Utility holder with static registration only; never instantiated.
     */
    private Capacites() {}

    /**
     * Enregistre les capacités de bloc des entités de bloc et la capacité
     * fluide de l'objet réservoir dorsal.
     */
    @SubscribeEvent
    static void brancher(RegisterCapabilitiesEvent evenement) {
        // The polisher hands out the pipe handler for the queried side; the side is passed through
        // unchanged, so per-side behaviour is decided by tuyau.
        evenement.registerBlockEntity(Capabilities.ItemHandler.BLOCK,
                Marbres.POLISSEUSE_BE.get(),
                (PolisseuseBlockEntity entite, Direction cote) -> entite.tuyau(cote));
        // La partie délègue au tuyau de sa polisseuse, s'il y en a une.
        evenement.registerBlockEntity(Capabilities.ItemHandler.BLOCK,
                Marbres.POLISSEUSE_PART_BE.get(),
                (PolisseusePartBlockEntity entite, Direction cote) -> {
                    // A part with no linked polisher exposes no item handler, so neighbours see
                    // nothing rather than an empty inventory.
                    PolisseuseBlockEntity machine = entite.machine();
                    return machine == null ? null : machine.tuyau(cote);
                });
        // Both tank kinds register a fluid handler; the side is ignored, so every face reaches the
        // same tuyauterie.
        evenement.registerBlockEntity(Capabilities.FluidHandler.BLOCK,
                Marbres.RESERVOIR_BE.get(),
                (ReservoirBlockEntity cuve, Direction cote) -> cuve.tuyauterie());
        // The electric tank is registered twice, once for fluid and once for energy below, under
        // the same block entity type.
        evenement.registerBlockEntity(Capabilities.FluidHandler.BLOCK,
                Marbres.RESERVOIR_ELECTRIQUE_BE.get(),
                (ReservoirElectriqueBlockEntity cuve, Direction cote) -> cuve.tuyauterie());
        // Le réservoir électrique expose aussi son stock d'énergie.
        evenement.registerBlockEntity(Capabilities.EnergyStorage.BLOCK,
                Marbres.RESERVOIR_ELECTRIQUE_BE.get(),
                (ReservoirElectriqueBlockEntity cuve, Direction cote) -> cuve.courant());
        // The item capability is built from the stack itself, so each back tank stack carries its
        // own fluid handler; the context is Void.
        evenement.registerItem(Capabilities.FluidHandler.ITEM,
                (ItemStack dos, Void rien) -> ReservoirDosItem.capacite(dos),
                Marbres.RESERVOIR_DOS.get());
    }
}
