// Stand-in (stubs/) : net.minecraft.world.level.block.EntityBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public interface EntityBlock {
}
