// Stand-in (stubs/) : net.minecraft.network.Connection, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network;

public class Connection {
}
