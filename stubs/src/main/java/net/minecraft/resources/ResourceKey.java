// Stand-in (stubs/) : net.minecraft.resources.ResourceKey, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.resources;

public class ResourceKey<T> {
}
