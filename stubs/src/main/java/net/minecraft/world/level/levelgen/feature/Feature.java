// Stand-in (stubs/) : net.minecraft.world.level.levelgen.feature.Feature, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /**
     * The codec is dropped here; the real constructor keeps it to build the configured-feature
     * codec.
     */
    public Feature(Codec<FC> codec) {}

    public abstract boolean m_142674_(FeaturePlaceContext<FC> contexte);

    public boolean placer(FC config, WorldGenLevel niveau, RandomSource hasard, BlockPos origine) {
        return m_142674_(new FeaturePlaceContext<>(niveau, hasard, origine, config));
    }
}
