// Stand-in (stubs/) : com.mojang.blaze3d.platform.InputConstants, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public record Key(int code) {}
}
