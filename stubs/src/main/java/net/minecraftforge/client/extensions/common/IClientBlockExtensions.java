// Stand-in (stubs/) : net.minecraftforge.client.extensions.common.IClientBlockExtensions, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.extensions.common;

public interface IClientBlockExtensions {
}
