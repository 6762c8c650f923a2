// Stand-in (stubs/) : net.minecraft.util.StringRepresentable, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
