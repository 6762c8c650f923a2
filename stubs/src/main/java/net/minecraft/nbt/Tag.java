// Stand-in (stubs/) : net.minecraft.nbt.Tag, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

public interface Tag {
}
