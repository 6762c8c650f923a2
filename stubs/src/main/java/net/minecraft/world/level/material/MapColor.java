// Stand-in (stubs/) : net.minecraft.world.level.material.MapColor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

public class MapColor {
}
