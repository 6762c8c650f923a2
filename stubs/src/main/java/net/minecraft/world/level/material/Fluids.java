// Stand-in (stubs/) : net.minecraft.world.level.material.Fluids, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

public class Fluids {
}
