// Stand-in (stubs/) : net.minecraft.client.gui.screens.TitleScreen, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.m_237119_()); }
}
