// Stand-in (stubs/) : net.minecraft.sounds.SoundSource, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE;
}
