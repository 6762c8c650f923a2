// Stand-in (stubs/) : net.minecraftforge.items.ItemStackHandler, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

public class ItemStackHandler implements IItemHandler {
}
