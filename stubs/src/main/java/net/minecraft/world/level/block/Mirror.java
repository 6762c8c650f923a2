// Stand-in (stubs/) : net.minecraft.world.level.block.Mirror, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public enum Mirror {
    ;
}
