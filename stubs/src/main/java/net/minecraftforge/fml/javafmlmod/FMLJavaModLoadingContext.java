// Stand-in (stubs/) : net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
