// Stand-in (stubs/) : net.minecraftforge.fml.LogicalSide, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;
    public boolean isServer() { return this == SERVER; }
}
