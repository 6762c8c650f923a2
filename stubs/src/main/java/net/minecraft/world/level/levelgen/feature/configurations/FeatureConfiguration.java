// Stand-in (stubs/) : net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
