// Stand-in (stubs/) : net.minecraft.util.RandomSource, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return m_216335_(new Random().nextLong()); }

    static RandomSource m_216335_(long graine) {
        Random r = new Random(graine);
        return new RandomSource() {
            public double m_188500_() { return r.nextDouble(); }
            public float m_188501_() { return r.nextFloat(); }
            public int m_188502_() { return r.nextInt(); }
            public int m_188503_(int borne) { return r.nextInt(borne); }
        };
    }

    double m_188500_();

    float m_188501_();

    int m_188502_();

    int m_188503_(int borne);
}
