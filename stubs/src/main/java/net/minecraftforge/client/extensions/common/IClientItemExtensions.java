// Stand-in (stubs/) : net.minecraftforge.client.extensions.common.IClientItemExtensions, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.extensions.common;

public interface IClientItemExtensions {
}
