// Stand-in (stubs/) : net.minecraft.world.level.WorldGenLevel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
