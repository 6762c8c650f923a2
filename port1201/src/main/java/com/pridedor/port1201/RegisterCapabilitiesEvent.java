package com.pridedor.port1201;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Évènement du bus de mod où l'on inscrit les fournisseurs de capacités ; tout passe à {@link Caps}.
 */
public final class RegisterCapabilitiesEvent extends Event implements IModBusEvent {

    /** Fournisseur d'une capacité pour un objet (entité de bloc, pile, entité) ; null laisse répondre les suivants. */
    @FunctionalInterface
    public interface ICapabilityProvider<O, C, T> {
        T getCapability(O objet, C contexte);
    }

    /** Fournisseur d'une capacité pour un bloc posé ; l'entité de bloc peut être null. */
    @FunctionalInterface
    public interface IBlockCapabilityProvider<T, C> {
        T getCapability(Level niveau, BlockPos pos, BlockState etat, BlockEntity entite, C contexte);
    }

    /**
     * Keyed by type, so every block entity of that type gets this provider.
     */
    public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> cap, BlockEntityType<BE> type,
            ICapabilityProvider<? super BE, C, T> fournisseur) {
        Caps.inscrireEntiteDeBloc(cap, type, fournisseur);
    }

    /**
     * The provider gets position and state as well, so it also serves blocks that have no block
     * entity.
     */
    public <T, C> void registerBlock(BlockCapability<T, C> cap, IBlockCapabilityProvider<T, C> fournisseur,
            Block... blocs) {
        // The same provider goes to each block. An empty array registers nothing.
        for (Block b : blocs) Caps.inscrireBloc(cap, b, fournisseur);
    }

    public <T, C> void registerItem(ItemCapability<T, C> cap, ICapabilityProvider<ItemStack, C, T> fournisseur,
            ItemLike... objets) {
        // One registration per entry, each keyed by the result of m_5456_. An empty array
        // registers nothing.
        for (ItemLike o : objets) Caps.inscrireObjet(cap, o.m_5456_(), fournisseur);
    }

    public <T, C, E extends Entity> void registerEntity(EntityCapability<T, C> cap, EntityType<E> type,
            ICapabilityProvider<? super E, C, T> fournisseur) {
        // Keyed by entity type, so every entity of that type shares this provider.
        Caps.inscrireEntite(cap, type, fournisseur);
    }
}
