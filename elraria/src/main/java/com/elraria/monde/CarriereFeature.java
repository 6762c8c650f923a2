package com.elraria.monde;

import com.elraria.Marbres;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Une carrière : un ellipsoïde au bord ondulé, où la roche creusable est remplacée par le bloc du réglage.
 */
public class CarriereFeature extends Feature<CarriereConfig> {
    /** Amplitude de l'ondulation du bord. */
    private static final double ONDULATION = 0.22;

    public CarriereFeature(Codec<CarriereConfig> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<CarriereConfig> contexte) {
        WorldGenLevel monde = contexte.m_159774_();
        RandomSource tirage = contexte.m_225041_();
        CarriereConfig reglage = contexte.m_159778_();
        BlockPos centre = contexte.m_159777_();

        // The two horizontal radii are drawn separately, so the outline is usually an ellipse
        // rather than a circle.
        int rayonX = reglage.rayon().m_214085_(tirage);
        int rayonZ = reglage.rayon().m_214085_(tirage);
        int rayonY = reglage.epaisseur().m_214085_(tirage);

        // Un glissement propre à chaque ondulation, tiré une fois par carrière : deux carrières ne se ressemblent pas.
        double phaseX = tirage.m_188500_() * Math.PI * 2.0;
        double phaseY = tirage.m_188500_() * Math.PI * 2.0;
        double phaseZ = tirage.m_188500_() * Math.PI * 2.0;

        BlockPos.MutableBlockPos ou = new BlockPos.MutableBlockPos();
        boolean posee = false;
        for (int dx = -rayonX; dx <= rayonX; dx++) {
            for (int dz = -rayonZ; dz <= rayonZ; dz++) {
                for (int dy = -rayonY; dy <= rayonY; dy++) {
                    ou.m_122178_(centre.m_123341_() + dx, centre.m_123342_() + dy, centre.m_123343_() + dz);
                    // Positions outside the world's height range are skipped.
                    if (monde.m_151570_(ou)) continue;

                    // L'ellipsoïde, puis son bord gondolé dans l'espace par trois ondes décalées.
                    double distance = carre((double) dx / rayonX)
                            + carre((double) dy / rayonY)
                            + carre((double) dz / rayonZ);
                    // The wave uses world coordinates, so the border lines up across neighbouring
                    // chunks. The limit stays between 0.45 and 1.55, since the waves add at most
                    // 0.22 + 0.22 + 0.11.
                    double limite = ondulation(ou, phaseX, phaseY, phaseZ);
                    // Comparing with the squared limit scales the ellipsoid's radius by limite: at
                    // 1.2 a block may reach 1.2 radii from the centre.
                    if (distance > limite * limite) continue;

                    // On ne remplace que les blocs creusables.
                    if (!monde.m_8055_(ou).m_204336_(Marbres.CREUSABLE)) continue;

                    // Flag 2 sends the change to clients without updating neighbours.
                    monde.m_7731_(ou, reglage.marbre(), 2);
                    posee = true;
                }
            }
        }
        // False when no block was replaced, for example when the area holds no diggable rock.
        return posee;
    }

    private static double ondulation(BlockPos ou, double phaseX, double phaseY, double phaseZ) {
        // Des fréquences inégales sur chaque axe, l'axe vertical ondulant moitié moins.
        return 1.0
                + ONDULATION * Math.sin(ou.m_123341_() * 0.35 + phaseX)
                + ONDULATION * Math.cos(ou.m_123343_() * 0.31 + phaseZ)
                + (ONDULATION / 2.0) * Math.sin(ou.m_123342_() * 0.55 + phaseY);
    }

    private static double carre(double valeur) {
        return valeur * valeur;
    }
}
