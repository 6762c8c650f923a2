// Stand-in (stubs/) : net.minecraft.core.registries.Registries, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.registries;

public class Registries {
}
