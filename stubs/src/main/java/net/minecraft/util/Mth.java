// Stand-in (stubs/) : net.minecraft.util.Mth, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util;

public class Mth {
}
