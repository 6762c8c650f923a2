// Stand-in (stubs/) : net.minecraft.client.server.IntegratedServer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.server;

import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
}
