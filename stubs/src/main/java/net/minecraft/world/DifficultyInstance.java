// Stand-in (stubs/) : net.minecraft.world.DifficultyInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public class DifficultyInstance {
}
