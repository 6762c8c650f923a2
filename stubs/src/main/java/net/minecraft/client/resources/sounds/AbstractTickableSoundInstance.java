// Stand-in (stubs/) : net.minecraft.client.resources.sounds.AbstractTickableSoundInstance, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance {
    private boolean arrete;
    protected AbstractTickableSoundInstance(SoundEvent son, SoundSource source, RandomSource hasard) { super(son, source, hasard); }
    public abstract void m_7788_();
    public boolean arrete() { return arrete; }
    protected final void m_119609_() { arrete = true; }
}
