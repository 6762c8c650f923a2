// Stand-in (stubs/) : net.minecraft.world.level.levelgen.feature.FeaturePlaceContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class FeaturePlaceContext<FC extends FeatureConfiguration> {
}
