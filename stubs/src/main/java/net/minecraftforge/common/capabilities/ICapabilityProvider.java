// Stand-in (stubs/) : net.minecraftforge.common.capabilities.ICapabilityProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

public interface ICapabilityProvider {
}
