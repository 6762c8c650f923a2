// Stand-in (stubs/) : net.minecraftforge.common.MinecraftForge, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common;

public class MinecraftForge {
}
