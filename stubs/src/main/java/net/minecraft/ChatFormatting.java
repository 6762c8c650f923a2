// Stand-in (stubs/) : net.minecraft.ChatFormatting, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft;

import net.minecraft.util.StringRepresentable;

public enum ChatFormatting implements StringRepresentable {
    ;
}
