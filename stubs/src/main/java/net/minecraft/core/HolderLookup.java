// Stand-in (stubs/) : net.minecraft.core.HolderLookup, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
