// Stand-in (stubs/) : net.minecraft.client.player.LocalPlayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
}
