// Stand-in (stubs/) : net.minecraft.world.item.crafting.RecipeSerializer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T extends Recipe<?>> {
}
