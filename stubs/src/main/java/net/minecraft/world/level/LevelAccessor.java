// Stand-in (stubs/) : net.minecraft.world.level.LevelAccessor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
