// Stand-in (stubs/) : net.minecraftforge.registries.RegistryObject, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.registries;

public class RegistryObject<T> {
}
