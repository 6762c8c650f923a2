// Stand-in (stubs/) : net.minecraft.client.renderer.GameRenderer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera camera = new Camera();
    public Camera m_109153_() { return camera; }
}
