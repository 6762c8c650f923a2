// Stand-in (stubs/) : net.minecraft.world.item.BlockItem, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public class BlockItem extends Item {
}
