package com.elraria.client.particule;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;

/** Une gouttelette qui tombe et éclabousse en touchant le sol. Deux variantes ne diffèrent que
 * par leur couleur : l'une claire, l'autre laiteuse. */
public class GoutteParticle extends TextureSheetParticle {
    GoutteParticle(ClientLevel monde, double x, double y, double z, double vx, double vy, double vz,
                   float rouge, float vert, float bleu, SpriteSet images) {
        super(monde, x, y, z);

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        this.f_107226_ = 0.9F;
        // Speed is multiplied by this each tick, which gives a slight drag on the fall.
        this.f_172258_ = 0.985F;
        // The droplet lives between 16 and 29 ticks.
        this.f_107225_ = 16 + this.f_107223_.m_188503_(14);
        // Taille inégale d'une goutte à l'autre.
        this.f_107663_ = 0.012F + this.f_107223_.m_188501_() * 0.018F;
        this.f_107219_ = true;

        // Légère variation de teinte par goutte autour de la couleur donnée.
        float nuance = 0.92F + this.f_107223_.m_188501_() * 0.08F;
        this.m_107253_(rouge * nuance, vert * nuance, bleu * nuance);
        this.f_107230_ = 0.85F;
        this.m_108335_(images);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Only when it touches the ground is a splash spawned just above the droplet, and the
        // droplet then removes itself at once.
        if (this.f_107218_ && this.m_107276_()) {
            this.f_107208_.m_7106_(ParticleTypes.f_123769_, this.f_107212_, this.f_107213_ + 0.02D, this.f_107214_, 0.0D, 0.0D, 0.0D);
            this.m_107274_();
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /** La goutte claire. */
    public static ParticleProvider<SimpleParticleType> claire(SpriteSet images) {
        // Both providers ignore the particle type and differ only in their base colour.
        return (type, monde, x, y, z, vx, vy, vz) ->
                new GoutteParticle(monde, x, y, z, vx, vy, vz, 0.70F, 0.84F, 0.98F, images);
    }

    /** La goutte laiteuse. */
    public static ParticleProvider<SimpleParticleType> laiteuse(SpriteSet images) {
        return (type, monde, x, y, z, vx, vy, vz) ->
                new GoutteParticle(monde, x, y, z, vx, vy, vz, 0.90F, 0.89F, 0.85F, images);
    }
}
