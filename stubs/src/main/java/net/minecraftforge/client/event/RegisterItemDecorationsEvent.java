// Stand-in (stubs/) : net.minecraftforge.client.event.RegisterItemDecorationsEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterItemDecorationsEvent extends Event implements IModBusEvent {
}
