// Stand-in (stubs/) : net.minecraftforge.registries.ForgeRegistries, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.loot.IGlobalLootModifier;

/**
 * Only the registry keys are declared here, unlike Forge, whose ForgeRegistries also exposes live
 * registry fields such as BLOCKS and ITEMS.
 */
public class ForgeRegistries {
    public static class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = cle("block");
        public static final ResourceKey<Registry<Item>> ITEMS = cle("item");
        public static final ResourceKey<Registry<Fluid>> FLUIDS = Registries.f_256808_;
        public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = Registries.f_256890_;
        public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = Registries.f_256840_;
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers"));
        private static <T> ResourceKey<Registry<T>> cle(String nom) { return ResourceKey.m_135788_(new ResourceLocation(nom)); }
    }
}
