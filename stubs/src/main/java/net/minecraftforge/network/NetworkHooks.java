// Stand-in (stubs/) : net.minecraftforge.network.NetworkHooks, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

public class NetworkHooks {
}
