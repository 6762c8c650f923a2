// Stand-in (stubs/) : net.minecraft.tags.BlockTags, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.tags;

public class BlockTags {
}
