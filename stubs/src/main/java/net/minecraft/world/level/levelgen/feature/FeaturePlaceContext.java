// Stand-in (stubs/) : net.minecraft.world.level.levelgen.feature.FeaturePlaceContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeaturePlaceContext<FC extends FeatureConfiguration> {
    private final WorldGenLevel niveau;
    private final RandomSource hasard;
    private final BlockPos origine;
    private final FC config;

    /**
     * No chunk generator or top-level feature is taken, unlike the real constructor, so their
     * accessors do not exist here.
     */
    public FeaturePlaceContext(WorldGenLevel niveau, RandomSource hasard, BlockPos origine, FC config) {
        this.niveau = niveau; this.hasard = hasard; this.origine = origine; this.config = config;
    }

    public WorldGenLevel m_159774_() { return niveau; }
    public RandomSource m_225041_() { return hasard; }
    public BlockPos m_159777_() { return origine; }
    public FC m_159778_() { return config; }
}
