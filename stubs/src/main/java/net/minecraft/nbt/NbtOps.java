// Stand-in (stubs/) : net.minecraft.nbt.NbtOps, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
}
