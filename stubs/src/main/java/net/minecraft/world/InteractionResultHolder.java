// Stand-in (stubs/) : net.minecraft.world.InteractionResultHolder, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world;

public class InteractionResultHolder<T> {
}
