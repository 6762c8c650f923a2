// Stand-in (stubs/) : net.minecraft.world.inventory.Slot, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.inventory;

public class Slot {
}
