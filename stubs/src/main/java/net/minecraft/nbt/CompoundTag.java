// Stand-in (stubs/) : net.minecraft.nbt.CompoundTag, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
}
