// Stand-in (stubs/) : net.minecraft.core.registries.Registries, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;

/**
 * Only eight registry keys are declared here, while the game's Registries declares many more.
 */
public class Registries {
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = cle("creative_mode_tab");
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = cle("block_entity_type");
    public static final ResourceKey<Registry<MenuType<?>>> f_256798_ = cle("menu");
    public static final ResourceKey<Registry<Feature<?>>> f_256833_ = cle("worldgen/feature");
    public static final ResourceKey<Registry<ParticleType<?>>> f_256890_ = cle("particle_type");
    public static final ResourceKey<Registry<SoundEvent>> f_256840_ = cle("sound_event");
    public static final ResourceKey<Registry<LootItemFunctionType>> f_257015_ = cle("loot_function_type");
    public static final ResourceKey<Registry<Fluid>> f_256808_ = cle("fluid");
    static <T> ResourceKey<Registry<T>> cle(String nom) { return ResourceKey.m_135788_(new ResourceLocation(nom)); }
}
