// Stand-in (stubs/) : net.minecraft.client.gui.components.AbstractWidget, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget {
}
