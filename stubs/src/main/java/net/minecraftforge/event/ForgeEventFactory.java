// Stand-in (stubs/) : net.minecraftforge.event.ForgeEventFactory, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

public class ForgeEventFactory {
}
