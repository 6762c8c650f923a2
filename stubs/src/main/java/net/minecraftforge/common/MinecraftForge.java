// Stand-in (stubs/) : net.minecraftforge.common.MinecraftForge, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.BusDuJeu;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new BusDuJeu(false);
}
