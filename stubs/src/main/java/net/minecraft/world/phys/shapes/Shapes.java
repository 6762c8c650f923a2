// Stand-in (stubs/) : net.minecraft.world.phys.shapes.Shapes, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys.shapes;

public class Shapes {
}
