// Stand-in (stubs/) : net.minecraft.client.particle.Particle, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel f_107208_;
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected double f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    protected boolean f_107218_, f_107219_ = true;
    protected int f_107225_, age;
    protected float f_107226_, f_107230_ = 1, f_172258_ = 0.98F, rouge = 1, vert = 1, bleu = 1;
    private boolean retiree;
    protected Particle(ClientLevel niveau, double x, double y, double z) {
        f_107208_ = niveau;
        f_107212_ = x; f_107213_ = y; f_107214_ = z;
        f_107225_ = (int) (4 / (f_107223_.m_188501_() * 0.9 + 0.1));
    }
    public void m_107253_(float r, float g, float b) { rouge = r; vert = g; bleu = b; }
    public void m_107274_() { retiree = true; }
    public boolean m_107276_() { return !retiree; }
    public abstract ParticleRenderType m_7556_();
    // Chute, frottement et arrêt au contact d'un bloc non vide sous la particule.
    public void m_5989_() {
        if (age++ >= f_107225_) { m_107274_(); return; }
        f_107216_ -= 0.04 * f_107226_;
        double y = f_107213_ + f_107216_;
        // Only the block at the new y is tested, and only while falling, so sideways moves pass
        // through blocks, unlike Minecraft, which collides on every axis.
        f_107218_ = f_107219_ && f_107216_ < 0 && !f_107208_.m_8055_(BlockPos.m_274561_(f_107212_, y, f_107214_)).m_60795_();
        f_107212_ += f_107215_;
        f_107214_ += f_107217_;
        if (f_107218_) { f_107216_ = 0; f_107215_ *= 0.7; f_107217_ *= 0.7; } else f_107213_ = y;
        f_107215_ *= f_172258_; f_107216_ *= f_172258_; f_107217_ *= f_172258_;
    }
}
