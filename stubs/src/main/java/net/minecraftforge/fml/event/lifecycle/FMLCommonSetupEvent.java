// Stand-in (stubs/) : net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
    public FMLCommonSetupEvent(List<Runnable> travaux) { super(travaux); }
}
