// Stand-in (stubs/) : net.minecraft.world.level.GameType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
