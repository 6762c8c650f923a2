// Stand-in (stubs/) : net.minecraftforge.event.level.BlockEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event.level;

import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    public static class EntityPlaceEvent {
    }
}
