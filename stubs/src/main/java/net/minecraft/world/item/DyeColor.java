// Stand-in (stubs/) : net.minecraft.world.item.DyeColor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public enum DyeColor {
    ;
}
