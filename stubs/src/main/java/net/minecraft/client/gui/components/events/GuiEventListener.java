// Stand-in (stubs/) : net.minecraft.client.gui.components.events.GuiEventListener, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
