// Stand-in (stubs/) : net.minecraft.core.Position, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public interface Position {
    double m_7096_();
    double m_7098_();
    double m_7094_();
}
