// Stand-in (stubs/) : net.minecraftforge.event.AttachCapabilitiesEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.GenericEvent;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
}
