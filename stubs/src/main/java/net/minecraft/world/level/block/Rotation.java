// Stand-in (stubs/) : net.minecraft.world.level.block.Rotation, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public enum Rotation {
    ;
}
