// Stand-in (stubs/) : net.minecraftforge.network.simple.SimpleChannel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network.simple;

public class SimpleChannel {
    public static class MessageBuilder<MSG> {
    }
}
