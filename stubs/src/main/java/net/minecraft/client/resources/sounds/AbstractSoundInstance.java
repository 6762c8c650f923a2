// Stand-in (stubs/) : net.minecraft.client.resources.sounds.AbstractSoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

public abstract class AbstractSoundInstance implements SoundInstance {
}
