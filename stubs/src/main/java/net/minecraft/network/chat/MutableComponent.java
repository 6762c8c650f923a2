// Stand-in (stubs/) : net.minecraft.network.chat.MutableComponent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
}
