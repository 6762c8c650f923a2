// Stand-in (stubs/) : net.minecraft.tags.FluidTags, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(ForgeRegistries.Keys.FLUIDS, new ResourceLocation("water"));
}
