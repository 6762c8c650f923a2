// Stand-in (stubs/) : net.minecraftforge.network.NetworkEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
    }
}
