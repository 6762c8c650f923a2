// Stand-in (stubs/) : net.minecraftforge.network.NetworkDirection, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

public enum NetworkDirection {
    ;
}
