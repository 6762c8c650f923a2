// Stand-in (stubs/) : net.minecraft.client.resources.sounds.AbstractSoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected final SoundEvent son;
    protected final SoundSource source;
    protected float f_119573_ = 1, f_119574_ = 1;
    protected double f_119575_, f_119576_, f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    /**
     * The random source is ignored, unlike the game, which keeps it to pick the sound variant.
     */
    protected AbstractSoundInstance(SoundEvent son, SoundSource source, RandomSource hasard) {
        this.son = son; this.source = source;
    }
    public ResourceLocation m_7904_() { return son.m_11660_(); }
    public SoundSource m_8070_() { return source; }
    public double m_7772_() { return f_119575_; }
    public double m_7780_() { return f_119576_; }
    public double m_7778_() { return f_119577_; }
    public String toString() { return son.m_11660_() + "@" + f_119575_ + "," + f_119576_ + "," + f_119577_; }
}
