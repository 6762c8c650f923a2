// Stand-in (stubs/) : net.minecraft.client.gui.screens.TitleScreen, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
}
