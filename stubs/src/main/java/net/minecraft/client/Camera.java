// Stand-in (stubs/) : net.minecraft.client.Camera, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public class Camera {
}
