// Stand-in (stubs/) : net.minecraft.world.level.ItemLike, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

public interface ItemLike {
}
