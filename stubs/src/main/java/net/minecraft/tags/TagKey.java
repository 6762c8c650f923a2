// Stand-in (stubs/) : net.minecraft.tags.TagKey, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.tags;

public class TagKey<T> {
}
