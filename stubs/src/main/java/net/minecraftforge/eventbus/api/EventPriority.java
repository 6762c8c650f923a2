// Stand-in (stubs/) : net.minecraftforge.eventbus.api.EventPriority, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
