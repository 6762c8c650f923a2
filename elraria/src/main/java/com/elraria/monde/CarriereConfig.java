package com.elraria.monde;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Le réglage de la carrière : le bloc qu'elle pose, et jusqu'où elle s'étend.
 *
 * @param marbre    ce qu'elle pose à la place de la roche
 * @param rayon     l'étendue horizontale, tirée à chaque apparition
 * @param epaisseur l'étendue verticale, tirée à chaque apparition
 */
public record CarriereConfig(BlockState marbre, IntProvider rayon, IntProvider epaisseur) implements FeatureConfiguration {
    /**
     * The radius must lie between 3 and 24 and the thickness between 2 and 16; a config outside
     * those bounds fails to decode.
     */
    public static final Codec<CarriereConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            BlockState.f_61039_.fieldOf("marbre").forGetter(CarriereConfig::marbre),
            IntProvider.m_146545_(3, 24).fieldOf("rayon").forGetter(CarriereConfig::rayon),
            IntProvider.m_146545_(2, 16).fieldOf("epaisseur").forGetter(CarriereConfig::epaisseur)
    ).apply(instance, CarriereConfig::new));
}
