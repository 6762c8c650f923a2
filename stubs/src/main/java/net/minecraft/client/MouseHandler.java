// Stand-in (stubs/) : net.minecraft.client.MouseHandler, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

public class MouseHandler {
    private boolean f_91520_;
}
