// Stand-in (stubs/) : net.minecraft.world.ContainerHelper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public class ContainerHelper {
}
