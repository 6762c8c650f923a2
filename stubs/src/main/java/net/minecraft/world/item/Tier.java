// Stand-in (stubs/) : net.minecraft.world.item.Tier, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public interface Tier {
}
