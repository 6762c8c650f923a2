// Stand-in (stubs/) : net.minecraftforge.api.distmarker.Dist, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.api.distmarker;

public enum Dist {
    ;
}
