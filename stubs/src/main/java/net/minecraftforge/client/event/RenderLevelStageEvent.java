// Stand-in (stubs/) : net.minecraftforge.client.event.RenderLevelStageEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    public static class Stage {
    }
}
