// Stand-in (stubs/) : net.minecraft.network.chat.Component, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.chat;

public interface Component {
}
