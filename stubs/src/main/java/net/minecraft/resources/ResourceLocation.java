// Stand-in (stubs/) : net.minecraft.resources.ResourceLocation, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.resources;

public class ResourceLocation {
}
