// Stand-in (stubs/) : net.minecraft.world.MenuProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public interface MenuProvider {
}
