// Stand-in (stubs/) : net.minecraftforge.client.IItemDecorator, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client;

public interface IItemDecorator {
}
