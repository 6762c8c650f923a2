// Stand-in (stubs/) : net.minecraft.world.SimpleContainer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public class SimpleContainer implements Container {
}
