// Stand-in (stubs/) : net.minecraft.world.item.crafting.Recipe, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

/**
 * Declares nothing here; the game's recipes match, assemble and give results.
 */
public interface Recipe<C extends Container> {
}
