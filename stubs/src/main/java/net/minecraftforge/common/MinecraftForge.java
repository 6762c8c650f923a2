// Stand-in (stubs/) : net.minecraftforge.common.MinecraftForge, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new EventBus(false);
}
