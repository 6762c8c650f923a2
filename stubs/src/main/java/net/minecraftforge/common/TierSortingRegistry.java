// Stand-in (stubs/) : net.minecraftforge.common.TierSortingRegistry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class TierSortingRegistry {
    private static final String[] EXIGE = {"minecraft:needs_stone_tool", "minecraft:needs_iron_tool", "minecraft:needs_diamond_tool", "forge:needs_netherite_tool"};
    // Un bloc qui exige un rang au-dessus de celui du palier n'est pas récolté (tags data/<ns>/tags/blocks/needs_*_tool).
    public static boolean isCorrectTierForDrops(Tier palier, BlockState etat) {
        for (int i = palier.niveau(); i < EXIGE.length; i++)
            if (etat.m_204336_(TagKey.m_203882_(ForgeRegistries.Keys.BLOCKS, new ResourceLocation(EXIGE[i])))) return false;
        return true;
    }
}
