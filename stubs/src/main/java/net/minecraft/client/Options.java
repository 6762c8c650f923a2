// Stand-in (stubs/) : net.minecraft.client.Options, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public class Options {
}
