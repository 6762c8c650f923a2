// Stand-in (stubs/) : net.minecraft.client.resources.sounds.AbstractTickableSoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance {
}
