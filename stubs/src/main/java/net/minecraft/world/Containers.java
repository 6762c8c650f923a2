// Stand-in (stubs/) : net.minecraft.world.Containers, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public class Containers {
}
