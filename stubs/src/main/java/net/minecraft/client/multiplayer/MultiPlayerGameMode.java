// Stand-in (stubs/) : net.minecraft.client.multiplayer.MultiPlayerGameMode, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
}
