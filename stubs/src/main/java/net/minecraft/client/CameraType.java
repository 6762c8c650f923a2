// Stand-in (stubs/) : net.minecraft.client.CameraType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public enum CameraType {
    ;
}
