// Stand-in (stubs/) : net.minecraft.client.gui.GuiGraphics, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui;

public class GuiGraphics {
}
