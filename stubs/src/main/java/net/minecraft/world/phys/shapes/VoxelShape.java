// Stand-in (stubs/) : net.minecraft.world.phys.shapes.VoxelShape, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys.shapes;

public abstract class VoxelShape {
}
