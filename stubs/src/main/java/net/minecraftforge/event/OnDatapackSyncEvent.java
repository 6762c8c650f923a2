// Stand-in (stubs/) : net.minecraftforge.event.OnDatapackSyncEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class OnDatapackSyncEvent extends Event {
}
