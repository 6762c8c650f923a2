// Stand-in (stubs/) : net.minecraft.world.item.ItemStack, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public class ItemStack {
}
