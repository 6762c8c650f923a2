// Stand-in (stubs/) : net.minecraftforge.common.capabilities.Capability, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
