// Stand-in (stubs/) : net.minecraft.core.registries.BuiltInRegistries, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
