// Stand-in (stubs/) : net.minecraft.world.level.block.RenderShape, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL;
}
