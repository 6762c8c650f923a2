// Stand-in (stubs/) : net.minecraft.world.level.levelgen.feature.Feature, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
}
