// Stand-in (stubs/) : net.minecraft.ChatFormatting, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft;

import net.minecraft.util.StringRepresentable;

import java.util.Locale;

public enum ChatFormatting implements StringRepresentable {
    /**
     * Only six formatting codes exist in this stub. The game's enum also has colours such as BLACK
     * and GOLD and styles such as BOLD and RESET.
     */
    DARK_AQUA, DARK_RED, GRAY, DARK_GRAY, BLUE, RED;

    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
}
