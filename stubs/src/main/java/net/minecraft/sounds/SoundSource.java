// Stand-in (stubs/) : net.minecraft.sounds.SoundSource, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.sounds;

public enum SoundSource {
    ;
}
