// Stand-in (stubs/) : net.minecraft.client.resources.sounds.SimpleSoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

public class SimpleSoundInstance extends AbstractSoundInstance {
}
