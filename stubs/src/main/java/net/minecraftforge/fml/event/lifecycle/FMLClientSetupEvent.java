// Stand-in (stubs/) : net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.fml.event.IModBusEvent;

public class FMLClientSetupEvent implements IModBusEvent {
}
