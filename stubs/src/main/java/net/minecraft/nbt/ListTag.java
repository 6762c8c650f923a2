// Stand-in (stubs/) : net.minecraft.nbt.ListTag, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

public abstract class ListTag extends java.util.AbstractList<Tag> implements Tag {
}
