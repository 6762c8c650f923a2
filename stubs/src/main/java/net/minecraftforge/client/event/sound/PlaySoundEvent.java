// Stand-in (stubs/) : net.minecraftforge.client.event.sound.PlaySoundEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraftforge.eventbus.api.Event;

public class PlaySoundEvent extends Event {
    private SoundInstance son;
    public PlaySoundEvent(SoundInstance son) { this.son = son; }
    public SoundInstance getSound() { return son; }
    public void setSound(SoundInstance son) { this.son = son; }
}
