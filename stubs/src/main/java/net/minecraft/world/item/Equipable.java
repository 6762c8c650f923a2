// Stand-in (stubs/) : net.minecraft.world.item.Equipable, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public interface Equipable {
}
