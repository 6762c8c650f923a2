// Stand-in (stubs/) : net.minecraft.server.MinecraftServer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server;

public abstract class MinecraftServer {
}
