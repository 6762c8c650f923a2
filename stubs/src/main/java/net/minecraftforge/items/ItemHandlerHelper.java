// Stand-in (stubs/) : net.minecraftforge.items.ItemHandlerHelper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

public class ItemHandlerHelper {
}
