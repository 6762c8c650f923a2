// Stand-in (stubs/) : net.minecraft.world.level.Level, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public abstract class Level implements LevelAccessor {
}
