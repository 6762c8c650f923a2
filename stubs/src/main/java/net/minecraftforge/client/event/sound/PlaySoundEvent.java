// Stand-in (stubs/) : net.minecraftforge.client.event.sound.PlaySoundEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event.sound;

import net.minecraftforge.eventbus.api.Event;

public class PlaySoundEvent extends Event {
}
