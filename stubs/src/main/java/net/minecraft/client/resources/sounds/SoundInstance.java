// Stand-in (stubs/) : net.minecraft.client.resources.sounds.SoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource m_235150_() { return RandomSource.m_216327_(); }
    ResourceLocation m_7904_();
    SoundSource m_8070_();
    double m_7772_();
    double m_7780_();
    double m_7778_();
    enum Attenuation { NONE, LINEAR }
}
