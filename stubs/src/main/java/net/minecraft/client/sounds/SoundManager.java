// Stand-in (stubs/) : net.minecraft.client.sounds.SoundManager, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.sounds;

import hote.ClientHote;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;

// Les sons joués vont dans hote.ClientHote.sons, les arrêtés dans sonsArretes ; les sons à tick restent actifs jusqu'à leur arrêt.
public class SoundManager {
    public final List<AbstractTickableSoundInstance> actifs = new ArrayList<>();
    public void m_120367_(SoundInstance son) {
        PlaySoundEvent e = new PlaySoundEvent(son);
        MinecraftForge.EVENT_BUS.post(e);
        son = e.getSound();
        if (son == null) return;
        ClientHote.sons.add(son);
        if (son instanceof AbstractTickableSoundInstance t && !t.arrete()) actifs.add(t);
    }
    public void m_120399_(SoundInstance son) {
        actifs.remove(son);
        ClientHote.sonsArretes.add(son);
    }
    public void tick() {
        for (AbstractTickableSoundInstance t : List.copyOf(actifs)) {
            t.m_7788_();
            if (t.arrete()) m_120399_(t);
        }
    }
}
