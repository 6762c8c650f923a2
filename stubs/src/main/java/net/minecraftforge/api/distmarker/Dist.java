// Stand-in (stubs/) : net.minecraftforge.api.distmarker.Dist, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
    public boolean isClient() { return this == CLIENT; }
}
