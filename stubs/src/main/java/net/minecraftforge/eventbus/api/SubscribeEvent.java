// Stand-in (stubs/) : net.minecraftforge.eventbus.api.SubscribeEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus.api;

public class SubscribeEvent {
}
