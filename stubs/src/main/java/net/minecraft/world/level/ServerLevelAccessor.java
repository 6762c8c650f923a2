// Stand-in (stubs/) : net.minecraft.world.level.ServerLevelAccessor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
