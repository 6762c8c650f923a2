// Stand-in (stubs/) : net.minecraft.world.level.block.Blocks, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = bloc("air", vide(), false);
    /**
     * Water is a plain Block in this stub, not the liquid block Minecraft uses.
     */
    public static final Block f_49990_ = bloc("water", vide().m_60978_(100), false);
    public static final Block f_50069_ = bloc("stone", Properties.m_284310_().m_60913_(1.5F, 6).m_60999_(), true);
    public static final Block f_50470_ = bloc("smooth_stone", Properties.m_284310_().m_60913_(2, 6).m_60999_(), true);
    public static final Block f_50080_ = bloc("obsidian", Properties.m_284310_().m_60913_(50, 1200).m_60999_(), true);

    private static Properties vide() {
        Properties p = Properties.m_284310_().m_60910_().m_222994_();
        p.remplacable = true;
        return p;
    }

    private static Block bloc(String nom, Properties p, boolean objet) {
        if (nom.equals("air")) p.air = true;
        return bloc(nom, new Block(p), objet);
    }

    private static <B extends Block> B bloc(String nom, B b, boolean objet) {
        ResourceLocation id = new ResourceLocation(nom);
        BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).enregistrer(id, b);
        if (objet) BuiltInRegistries.de(ForgeRegistries.Keys.ITEMS).enregistrer(id, new BlockItem(b, new Item.Properties()));
        return b;
    }

    // lecture d'un registre, blocs de l'hôte inscrits
    public static <T> T de(ResourceKey<? extends Registry<T>> cle, ResourceLocation id) {
        return BuiltInRegistries.de(cle).m_7745_(id);
    }
}
