// Stand-in (stubs/) : net.minecraft.nbt.NbtUtils, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

public class NbtUtils {
}
