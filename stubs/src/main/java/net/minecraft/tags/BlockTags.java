// Stand-in (stubs/) : net.minecraft.tags.BlockTags, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final TagKey<Block> f_144282_ = create(new ResourceLocation("mineable/pickaxe"));

    public static TagKey<Block> create(ResourceLocation id) { return TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, id); }
}
