// Stand-in (stubs/) : net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    public FMLClientSetupEvent(List<Runnable> travaux) { super(travaux); }
}
