// Stand-in (stubs/) : net.minecraft.world.Container, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public interface Container {
}
