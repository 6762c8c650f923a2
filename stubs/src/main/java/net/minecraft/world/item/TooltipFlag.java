// Stand-in (stubs/) : net.minecraft.world.item.TooltipFlag, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

/**
 * No methods here; the game's flag reports advanced and creative views.
 */
public interface TooltipFlag {
}
