// Stand-in (stubs/) : net.minecraftforge.items.IItemHandler, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

public interface IItemHandler {
}
