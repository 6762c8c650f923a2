// Stand-in (stubs/) : net.minecraft.client.KeyMapping, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public class KeyMapping {
}
