// Stand-in (stubs/) : net.minecraftforge.items.SlotItemHandler, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;

public class SlotItemHandler extends Slot {
}
