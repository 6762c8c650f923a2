// Stand-in (stubs/) : net.minecraftforge.fml.common.Mod, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.common;

public class Mod {
}
