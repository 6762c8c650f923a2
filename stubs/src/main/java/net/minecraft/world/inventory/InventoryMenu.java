// Stand-in (stubs/) : net.minecraft.world.inventory.InventoryMenu, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public class InventoryMenu {
}
