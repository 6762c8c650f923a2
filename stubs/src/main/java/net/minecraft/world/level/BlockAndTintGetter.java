// Stand-in (stubs/) : net.minecraft.world.level.BlockAndTintGetter, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
