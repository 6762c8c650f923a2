// Stand-in (stubs/) : net.minecraftforge.registries.ForgeRegistries, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.registries;

public class ForgeRegistries {
    public static class Keys {
    }
}
