// Stand-in (stubs/) : net.minecraft.client.gui.components.Button, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.gui.components;

public class Button {
    public static class Builder {
    }
    public interface OnPress {
    }
}
