// Stand-in (stubs/) : net.minecraft.client.gui.screens.Screen, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
