// Stand-in (stubs/) : net.minecraft.client.gui.screens.worldselection.WorldOpenFlows, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens.worldselection;

public class WorldOpenFlows {
}
