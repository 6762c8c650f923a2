// Stand-in (stubs/) : net.minecraft.client.Minecraft, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public class Minecraft {
}
