// Stand-in (stubs/) : net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXTE = new FMLJavaModLoadingContext();
    /**
     * One static bus shared by all mods, null until assigned.
     */
    public static IEventBus busActif;
    public static FMLJavaModLoadingContext get() { return CONTEXTE; }
    public IEventBus getModEventBus() { return busActif; }
}
