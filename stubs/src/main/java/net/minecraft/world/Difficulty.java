// Stand-in (stubs/) : net.minecraft.world.Difficulty, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
