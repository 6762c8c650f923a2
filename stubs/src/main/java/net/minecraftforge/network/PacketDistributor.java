// Stand-in (stubs/) : net.minecraftforge.network.PacketDistributor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

public class PacketDistributor<T> {
    public static class PacketTarget {
    }
}
