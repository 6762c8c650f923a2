// Stand-in (stubs/) : net.minecraft.tags.FluidTags, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.tags;

public class FluidTags {
}
