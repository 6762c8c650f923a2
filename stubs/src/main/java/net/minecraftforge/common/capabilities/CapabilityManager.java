// Stand-in (stubs/) : net.minecraftforge.common.capabilities.CapabilityManager, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
}
