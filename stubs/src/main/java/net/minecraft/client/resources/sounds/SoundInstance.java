// Stand-in (stubs/) : net.minecraft.client.resources.sounds.SoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {
    public enum Attenuation {
        ;
    }
}
