/*
 * Plays a looping sound that follows the local player while the saw in their main hand is running,
 * as ScieItem.tourne reports. Each tick the sound either stops itself or moves to the player's
 * current position, and arreter lets other code stop it at any time.
 */
package com.elraria.client;

import com.elraria.item.ScieItem;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/** Le ronflement qui suit le joueur tant que la scie qu'il tient en main tourne. */
public class SonDeScie extends AbstractTickableSoundInstance {
    private final LocalPlayer joueur;

    public SonDeScie(LocalPlayer joueur, SoundEvent son, float hauteur, float force) {
        super(son, SoundSource.PLAYERS, SoundInstance.m_235150_());
        this.joueur = joueur;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119573_ = force;
        this.f_119574_ = hauteur;
        this.f_119580_ = SoundInstance.Attenuation.LINEAR;
        // Places the sound on the player before its first tick, so it does not start from the
        // default position.
        suivre();
    }

    @Override
    public void m_7788_() {
        // Only the main hand is checked, so moving the saw to the off hand or changing slots stops
        // the sound, and nothing here restarts it.
        if (joueur.m_213877_() || !ScieItem.tourne(enMain())) {
            m_119609_();
        } else {
            suivre();
        }
    }

    public void arreter() {
        m_119609_();
    }

    private void suivre() {
        this.f_119575_ = joueur.m_20185_();
        this.f_119576_ = joueur.m_20186_();
        this.f_119577_ = joueur.m_20189_();
    }

    private ItemStack enMain() {
        return joueur.m_21120_(InteractionHand.MAIN_HAND);
    }
}
