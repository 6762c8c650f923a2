// Stand-in (stubs/) : net.minecraft.network.PacketListener, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network;

public interface PacketListener {
}
