// Stand-in (stubs/) : net.minecraft.world.level.LightLayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}
