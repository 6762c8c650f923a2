// Stand-in (stubs/) : net.minecraft.client.resources.sounds.SimpleSoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;

public class SimpleSoundInstance extends AbstractSoundInstance {
    public SimpleSoundInstance(SoundEvent son, SoundSource source, float volume, float hauteur, double x, double y, double z) {
        super(son, source, SoundInstance.m_235150_());
        f_119573_ = volume; f_119574_ = hauteur;
        f_119575_ = x; f_119576_ = y; f_119577_ = z;
    }
    public static SimpleSoundInstance m_119755_(SoundEvent son, float hauteur, float volume) {
        SimpleSoundInstance s = new SimpleSoundInstance(son, SoundSource.MASTER, volume, hauteur, 0, 0, 0);
        s.f_119580_ = SoundInstance.Attenuation.NONE;
        return s;
    }
}
