// Stand-in (stubs/) : net.minecraftforge.fml.loading.FMLEnvironment, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
}
