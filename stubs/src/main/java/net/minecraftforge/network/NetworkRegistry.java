// Stand-in (stubs/) : net.minecraftforge.network.NetworkRegistry, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

public class NetworkRegistry {
}
