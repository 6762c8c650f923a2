// Stand-in (stubs/) : net.minecraftforge.fml.util.ObfuscationReflectionHelper, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.util;

public class ObfuscationReflectionHelper {
}
