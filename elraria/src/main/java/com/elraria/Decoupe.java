package com.elraria;

import com.elraria.eau.Arrosage;
import com.elraria.item.ScieItem;
import com.pridedor.port1201.BlockDropsEvent;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Coupe du marbre à la scie : un bloc de marbre cassé à la scie à eau
 * rend le bloc lui-même.
 */
public final class Decoupe {

    /**
     * Utility holder with static listeners only; never instantiated.
     */
    private Decoupe() {}

    /** Relie l'écoute au bus des événements. */
    public static void abonner(IEventBus bus) {
        bus.addListener(Decoupe::auButin);
    }

    /**
     * Remplace la chute d'un bloc de marbre cassé à la scie, si la coupe à
     * l'eau est possible, par le bloc entier (deux pour une dalle double).
     * Sinon, le butin normal passe intact.
     */
    static void auButin(BlockDropsEvent evenement) {
        // Only blocks tagged as marble are affected; everything else keeps its normal drops.
        if (!evenement.getState().m_204336_(Marbres.MARBRE)) {
            return;
        }
        ItemStack outil = evenement.getTool();
        if (!(outil.m_41720_() instanceof ScieItem) || evenement.getBreaker() == null) {
            return;
        }
        // Without a working water cut, the normal loot is left untouched.
        if (!ScieItem.coupeALEau(outil, evenement.getLevel(), evenement.getBreaker())) {
            return;
        }
        // Une dalle double rend deux dalles.
        boolean double_ = evenement.getState().m_61138_(SlabBlock.f_56353_)
                && evenement.getState().m_61143_(SlabBlock.f_56353_) == SlabType.DOUBLE;
        // A double slab gives a stack of 2, any other state gives 1.
        ItemStack entier = new ItemStack(evenement.getState().m_60734_(), double_ ? 2 : 1);
        // An empty stack, from a block with no item form, leaves the normal drops in place.
        if (entier.m_41619_()) {
            return;
        }
        // Water is drawn only once the replacement is sure, just before the drops are swapped.
        Arrosage.puiser(outil, evenement.getLevel(), evenement.getBreaker());
        evenement.getDrops().clear();
        // The whole block drops at the centre of the broken block.
        evenement.getDrops().add(new ItemEntity(evenement.getLevel(),
                evenement.getPos().m_123341_() + 0.5,
                evenement.getPos().m_123342_() + 0.5,
                evenement.getPos().m_123343_() + 0.5, entier));
    }
}
