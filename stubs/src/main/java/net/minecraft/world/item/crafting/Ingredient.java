// Stand-in (stubs/) : net.minecraft.world.item.crafting.Ingredient, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public abstract class Ingredient implements java.util.function.Predicate<ItemStack> {
}
