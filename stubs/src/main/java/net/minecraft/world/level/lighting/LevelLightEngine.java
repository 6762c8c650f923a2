// Stand-in (stubs/) : net.minecraft.world.level.lighting.LevelLightEngine, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.lighting;

public class LevelLightEngine {
}
