// Stand-in (stubs/) : net.minecraft.world.level.BlockGetter, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public interface BlockGetter {
}
