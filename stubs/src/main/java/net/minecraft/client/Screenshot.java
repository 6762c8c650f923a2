// Stand-in (stubs/) : net.minecraft.client.Screenshot, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public class Screenshot {
}
