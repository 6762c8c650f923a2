// Stand-in (stubs/) : net.minecraftforge.fml.ModLoadingContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml;

public class ModLoadingContext {
}
