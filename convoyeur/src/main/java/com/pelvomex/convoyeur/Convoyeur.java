/*
 * Registers the conveyor's block, block item and block entity type in the shared registers held by
 * Atelier, and hooks the item into a creative tab and the block entity into the item-handler
 * capability. The item and entity-type suppliers both call TAPIS_ROULANT.get(), so they rely on
 * the block being registered before they are resolved. The static fields only run once the class
 * is loaded, which charger triggers.
 */
package com.pelvomex.convoyeur;

import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.DeferredBlock;
import com.pridedor.port1201.DeferredHolder;
import com.pridedor.port1201.DeferredItem;
import com.pridedor.port1201.RegisterCapabilitiesEvent;
import com.pelvomex.Atelier;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.jetbrains.annotations.Nullable;

/**
 * Enregistrement du tapis roulant : bloc, objet et entité de bloc.
 */
public final class Convoyeur {
    private Convoyeur() {}

    public static final DeferredBlock<ConvoyeurBlock> TAPIS_ROULANT = Atelier.BLOCS.registerBlock(
            "tapis_roulant",
            ConvoyeurBlock::new,
            BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_60978_(1.5F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_());

    /**
     * Anonymous BlockItem subclass whose tooltip override appends one gray translated line, the
     * same for every stack and tooltip flag.
     */
    public static final DeferredItem<BlockItem> TAPIS_ROULANT_OBJET = Atelier.OBJETS.register(
            "tapis_roulant",
            () -> new BlockItem(TAPIS_ROULANT.get(), new Item.Properties()) {
                @Override
                public void m_7373_(ItemStack objet, @Nullable Level contexte,
                        List<Component> lignes, TooltipFlag drapeau) {
                    lignes.add(Component.m_237115_("tooltip.moreindustry_workshop.tapis_roulant")
                            .m_130940_(ChatFormatting.GRAY));
                }
            });

    /**
     * The builder lists the conveyor block as the only valid block and is built with no data-fixer
     * type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ConvoyeurBlockEntity>> TAPIS_ROULANT_BE =
            Atelier.BLOCS_ENTITES.register("tapis_roulant",
                    () -> BlockEntityType.Builder.m_155273_(ConvoyeurBlockEntity::new, TAPIS_ROULANT.get()).m_58966_(null));

    /** Force le chargement de la classe, donc des enregistrements ci-dessus. */
    public static void charger() {}

    public static void remplir(CreativeModeTab.Output sortie) {
        sortie.m_246326_(TAPIS_ROULANT_OBJET.get());
    }

    /** Expose l'entrée d'objets du tapis, selon la face demandée. */
    @SubscribeEvent
    static void brancher(RegisterCapabilitiesEvent evenement) {
        // Each capability query on a conveyor entity is answered by its entree for the requested
        // side, so which faces accept items is decided there.
        evenement.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TAPIS_ROULANT_BE.get(),
                (entite, sens) -> entite.entree(sens));
    }
}
