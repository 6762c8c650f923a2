package com.elraria.client;

import com.elraria.eau.Cotes;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Points de la scie dans le monde : où se trouve la lame, et d'où sort l'eau
 * du réservoir porté au dos.
 */
public final class PointsDeLaScie {

    /** En première personne, distances depuis l'œil. */
    private static final float DEVANT = 0.78F;
    private static final float A_COTE = 0.4F;
    private static final float DESSOUS = 0.42F;

    /** Sinon, décalages depuis la main. */
    private static final double LAME_DEVANT = 0.2;
    private static final double LAME_DESSOUS = 0.45;

    private PointsDeLaScie() {
    }

    public static boolean enPremierePersonne(Player joueur) {
        Minecraft minecraft = Minecraft.m_91087_();

        return joueur == minecraft.m_91288_() && minecraft.f_91066_.m_92176_().m_90612_();
    }

    /**
     * La position de la lame : en première personne, devant la caméra, du
     * côté de la main et un peu plus bas; sinon, devant la main du joueur.
     */
    public static Vec3 lame(Player joueur, float partiel) {
        if (enPremierePersonne(joueur)) {
            Camera camera = Minecraft.m_91087_().f_91063_.m_109153_();

            Vector3f lAxe = camera.m_253058_();
            Vector3f haut = camera.m_253028_();
            Vector3f gauche = camera.m_252775_();
            // The camera's left vector is used, so a right main hand moves the blade to the
            // negative left, that is, the right side.
            float dCote = joueur.m_5737_() == HumanoidArm.RIGHT ? -A_COTE : A_COTE;

            Vec3 oeil = camera.m_90583_();

            return oeil.m_82520_(
                    lAxe.x() * DEVANT + gauche.x() * dCote - haut.x() * DESSOUS,
                    lAxe.y() * DEVANT + gauche.y() * dCote - haut.y() * DESSOUS,
                    lAxe.z() * DEVANT + gauche.z() * dCote - haut.z() * DESSOUS
            );
        }

        Vec3 main = joueur.m_7398_(partiel);

        // Body yaw is interpolated; the vector (0, 0, 1) is turned by minus that yaw to face
        // forward.
        float lacet = Mth.m_14179_(partiel, joueur.f_20884_, joueur.f_20883_) * 0.017453292F;
        Vec3 devant = new Vec3(0.0, 0.0, 1.0).m_82524_(-lacet);

        return main.m_82549_(devant.m_82490_(LAME_DEVANT)).m_82520_(0.0, -LAME_DESSOUS, 0.0);
    }

    /**
     * Le point par où l'eau quitte le réservoir porté au dos, d'après
     * {@link Cotes#SORTIE_DOS}, tourné avec le corps du joueur.
     */
    public static Vec3 sortieDuDos(Player joueur, float partiel) {
        float[] s = Cotes.SORTIE_DOS;

        // Repère du corps, avant de le tourner avec lui.
        Vector3f local = new Vector3f(
                s[0],
                1.501F + s[1] - ReservoirDos.HAUT,
                s[2] + ReservoirDos.DOS
        );

        // Crouching moves the outlet down 0.2 and 0.25 further back.
        if (joueur.m_6047_()) {
            local.y -= 0.2F;
            local.z -= 0.25F;
        }

        float corps = Mth.m_14179_(partiel, joueur.f_20884_, joueur.f_20883_);
        // The body frame faces the opposite way to the world, hence 180 minus the body yaw.
        local.rotateY((180.0F - corps) * 0.017453292F);

        Vec3 pieds = joueur.m_20318_(partiel);

        return pieds.m_82520_(local.x(), local.y(), local.z());
    }

    /** Décalages du réservoir porté au dos. */
    public static final class ReservoirDos {

        /** Décalage vertical de la sortie. */
        public static final float HAUT = 0.03125f;

        /** Décalage vers le dos. */
        public static final float DOS = 0.1375f;

        private ReservoirDos() {
        }
    }
}
