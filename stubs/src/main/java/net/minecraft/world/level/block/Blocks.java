// Stand-in (stubs/) : net.minecraft.world.level.block.Blocks, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public class Blocks {
}
