// Stand-in (stubs/) : net.minecraftforge.common.capabilities.ForgeCapabilities, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
}
