// Stand-in (stubs/) : net.minecraft.network.FriendlyByteBuf, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network;

public abstract class FriendlyByteBuf extends io.netty.buffer.ByteBuf {
}
