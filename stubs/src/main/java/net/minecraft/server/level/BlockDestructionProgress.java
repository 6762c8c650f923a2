// Stand-in (stubs/) : net.minecraft.server.level.BlockDestructionProgress, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.level;

public class BlockDestructionProgress {
}
