package com.elraria.client;

import com.elraria.item.MarteauItem;
import com.elraria.item.Moteur;
import com.mojang.blaze3d.vertex.PoseStack;
import com.pridedor.port1201.ClientTickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Le marteau en première personne.
 *
 * <p>Les mains habituelles disparaissent : le marteau se tient à deux. On
 * dessine le modèle d'item et on pose les deux bras du joueur sur ses
 * poignées.
 *
 * <p>Le marteau <em>tape</em>. Chaque frappe fait reculer et cabrer l'outil;
 * la caméra tremble à l'impact. Quand le marteau chauffe, les coups sont plus
 * forts et partent en travers; en surchauffe, la cadence devient irrégulière
 * et certains coups ratent.
 */
public final class MarteauEnMain {

    /** Où le marteau se tient devant la caméra. */
    private static final Vector3f PRISE = new Vector3f(0.0F, -0.16F, -0.8F);
    /** En degrés. */
    private static final float INCLINAISON = 40.0F;
    private static final float ECHELLE = 0.9F;

    /** Les poignées, dans le repère du modèle. */
    private static final Vector3f POIGNEE_GAUCHE = new Vector3f(0.19F, 0.853F, 0.62F);
    private static final Vector3f POIGNEE_DROITE = new Vector3f(0.8F, 0.853F, 0.38F);
    /** Aligne l'axe des poignées sur l'axe X. */
    private static final float REDRESSEMENT = (float) Math.atan2(POIGNEE_DROITE.z - POIGNEE_GAUCHE.z,
            POIGNEE_DROITE.x - POIGNEE_GAUCHE.x);

    /** Direction de la poignée vers l'épaule, pour le bras droit. */
    private static final Vector3f VERS_L_EPAULE = new Vector3f(0.35F, -0.85F, 0.4F).normalize();
    /** Rotation du bras autour de son axe, en degrés. */
    private static final float ROULIS = 0.0F;
    /** Inclinaison du bras, en radians. */
    private static final float BALANCEMENT_AU_REPOS = 0.1F;

    /** Coups par seconde, froid et chaud. */
    private static final float CADENCE_FROIDE = 11.0F;
    private static final float CADENCE_CHAUDE = 15.0F;

    private static final float RECUL = 0.035F;
    private static final float CABRAGE = 3.0F;
    private static final float SURCROIT_CHAUD = 0.8F;
    private static final float DE_TRAVERS = 0.018F;
    private static final float SECOUSSE_VUE = 0.35F;
    /** Part des coups ratés en surchauffe. */
    private static final float RATES = 0.4F;
    /** Part du cycle occupée par le choc. */
    private static final float CHOC = 0.08F;
    private static final float MONTEE = 0.3F;
    private static final float TENUE = 0.55F;

    private static double coups;
    private static double coupsAvant;
    private static float regime;
    private static float regimeAvant;

    private MarteauEnMain() {
    }

    @SubscribeEvent
    static void auTick(ClientTickEvent.Post evenement) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Saved before any early return, so interpolating between the previous and current value
        // stays flat while paused or without a player.
        coupsAvant = coups;
        regimeAvant = regime;

        if (minecraft.f_91074_ == null || minecraft.m_91104_()) {
            return;
        }

        ItemStack marteau = minecraft.f_91074_.m_21205_();
        if (!(marteau.m_41720_() instanceof MarteauItem)) {
            // Zeroing both values stops any leftover strike from showing when the hammer comes
            // back into the hand.
            regime = 0.0F;
            regimeAvant = 0.0F;
            return;
        }

        // Eases toward 1 by 30% of the remaining gap each tick while striking, and otherwise keeps
        // 55% per tick; for example, 0 rises to 0.3 and then 0.51, while 1 falls to 0.55 and then
        // about 0.30.
        regime = pique(minecraft, marteau) ? regime + (1.0F - regime) * MONTEE : regime * TENUE;

        float chaleur = chaleur(marteau);
        float cadence = Mth.m_14179_(chaleur, CADENCE_FROIDE, CADENCE_CHAUDE);
        if (MarteauItem.surchauffe(marteau)) {
            // Overheating scales the rate by a factor between 0.6 and 1.4, drawn once per strike
            // number, so the rhythm becomes irregular.
            cadence *= 0.6F + 0.8F * hasard((long) Math.floor(coups), 0);
        }

        // Ticks run 20 times per second, so 11 strikes per second advance the counter by 0.55 per
        // tick; the fractional part is the position within the current strike.
        coups += cadence / 20.0;
    }

    /** Le moteur tourne et le joueur frappe, sans écran ouvert. */
    private static boolean pique(Minecraft minecraft, ItemStack marteau) {
        // The hammer never strikes while a screen is open or with no game mode.
        if (!Moteur.tourne(marteau) || minecraft.f_91080_ != null || minecraft.f_91072_ == null) {
            return false;
        }

        boolean surUnBloc = minecraft.f_91077_ != null && minecraft.f_91077_.m_6662_() == HitResult.Type.BLOCK;

        // Holding the attack key only counts on a block; the destroy check counts anywhere. The use
        // key opens the hammer's panel, so it never strikes.
        return minecraft.f_91072_.m_105296_() || surUnBloc && minecraft.f_91066_.f_92096_.m_90857_();
    }

    @SubscribeEvent
    static void auRendu(RenderHandEvent evenement) {
        Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91074_ == null || !(minecraft.f_91074_.m_21205_().m_41720_() instanceof MarteauItem)) {
            return;
        }

        // The hand event is cancelled for both hands, so the off hand is never drawn; the
        // main-hand pass then draws the hammer and both arms.
        evenement.setCanceled(true);
        if (evenement.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }

        ItemStack marteau = evenement.getItemStack();
        // Falls back to the main-hand stack when the event supplies another item.
        if (!(marteau.m_41720_() instanceof MarteauItem)) {
            marteau = minecraft.f_91074_.m_21205_();
        }

        float instant = evenement.getPartialTick();
        // Both values are interpolated with the partial tick, so the animation stays smooth
        // between ticks.
        Coup coup = coup(marteau, Mth.m_14139_(instant, coupsAvant, coups),
                Mth.m_14179_(instant, regimeAvant, regime));

        // Du repère de la caméra vers celui du modèle, centré entre les poignées.
        Matrix4f outil = new Matrix4f()
                .translate(PRISE.x + coup.travers, PRISE.y - evenement.getEquipProgress() * 0.6F, PRISE.z)
                .rotateX((INCLINAISON + coup.cabrage) * 0.017453292F)
                .translate(0.0F, coup.recul, 0.0F)
                .scale(ECHELLE)
                .rotateY(REDRESSEMENT)
                .translate(-(POIGNEE_GAUCHE.x + POIGNEE_DROITE.x) / 2.0F,
                        -(POIGNEE_GAUCHE.y + POIGNEE_DROITE.y) / 2.0F,
                        -(POIGNEE_GAUCHE.z + POIGNEE_DROITE.z) / 2.0F);

        PoseStack pose = evenement.getPoseStack();
        MultiBufferSource tampons = evenement.getMultiBufferSource();
        int lumiere = evenement.getPackedLight();

        // Pushes a pose so the hammer's transform does not carry over to the arms, which are
        // placed from the grips already transformed by the same matrix.
        pose.m_85836_();
        pose.m_252931_(outil);
        IClientItemExtensions.of(marteau).getCustomRenderer()
                .m_108829_(marteau, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, pose, tampons, lumiere,
                        OverlayTexture.f_118083_);
        pose.m_85849_();

        // No arms are drawn while invisible or without a player renderer.
        if (!minecraft.f_91074_.m_20145_()
                && minecraft.m_91290_().m_114382_(minecraft.f_91074_) instanceof PlayerRenderer rendu) {
            bras(pose, tampons, lumiere, minecraft.f_91074_, rendu,
                    outil.transformPosition(new Vector3f(POIGNEE_DROITE)), true);
            bras(pose, tampons, lumiere, minecraft.f_91074_, rendu,
                    outil.transformPosition(new Vector3f(POIGNEE_GAUCHE)), false);
        }
    }

    /**
     * Pose un bras du joueur de sorte que son poing tombe sur la poignée et
     * que le bras remonte vers l'épaule.
     */
    private static void bras(PoseStack pose, MultiBufferSource tampons, int lumiere, AbstractClientPlayer joueur,
            PlayerRenderer rendu, Vector3f poignee, boolean droit) {
        float cote = droit ? 1.0F : -1.0F;
        boolean fin = "slim".equals(joueur.m_108564_());
        float inclinaison = cote * BALANCEMENT_AU_REPOS;

        // Dans le repère du bras, en pixels du modèle ramenés en blocs.
        Vector3f epaule = new Vector3f(-cote * 5.0F, 2.0F, 0.0F).div(16.0F);
        // A slim model's arm is narrower, so the fist's offset from the arm's centre is halved.
        Vector3f poing = new Vector3f(-cote * (fin ? 0.5F : 1.0F), 8.0F, 0.0F).div(16.0F)
                .rotateZ(inclinaison).add(epaule);
        Vector3f versLHaut = new Vector3f(0.0F, -1.0F, 0.0F).rotateZ(inclinaison);
        Vector3f cible = new Vector3f(cote * VERS_L_EPAULE.x, VERS_L_EPAULE.y, VERS_L_EPAULE.z);

        pose.m_85836_();
        pose.m_252880_(poignee.x, poignee.y, poignee.z);
        // Turns the arm's upward axis toward the shoulder direction, mirrored on X for the left
        // arm, and then applies the roll around that axis.
        pose.m_252781_(new Quaternionf().rotationTo(versLHaut, cible));
        pose.m_252781_(new Quaternionf().rotationAxis(cote * ROULIS * 0.017453292F, versLHaut));
        // Moves the fist, not the arm's pivot, onto the grip.
        pose.m_252880_(-poing.x, -poing.y, -poing.z);
        if (droit) {
            rendu.m_117770_(pose, tampons, lumiere, joueur);
        } else {
            rendu.m_117813_(pose, tampons, lumiere, joueur);
        }
        pose.m_85849_();
    }

    /** La caméra tremble à chaque coup, d'un côté tiré au hasard. */
    @SubscribeEvent
    static void aLaCamera(ViewportEvent.ComputeCameraAngles evenement) {
        Minecraft minecraft = Minecraft.m_91087_();

        // The camera shake applies only in first person.
        if (minecraft.f_91074_ == null || !minecraft.f_91066_.m_92176_().m_90612_()
                || !(minecraft.f_91074_.m_21205_().m_41720_() instanceof MarteauItem)) {
            return;
        }

        float instant = (float) evenement.getPartialTick();
        double ou = Mth.m_14139_(instant, coupsAvant, coups);
        Coup coup = coup(minecraft.f_91074_.m_21205_(), ou, Mth.m_14179_(instant, regimeAvant, regime));
        if (coup.force == 0.0F) {
            return;
        }

        // Uses a separate random draw (usage 3) so the shake side does not follow the strike's
        // sideways drift.
        float cote = hasard((long) Math.floor(ou), 3) * 2.0F - 1.0F;
        evenement.setPitch(evenement.getPitch() - coup.force * SECOUSSE_VUE);
        evenement.setRoll(evenement.getRoll() + coup.force * SECOUSSE_VUE * cote);
    }

    private record Coup(float force, float recul, float cabrage, float travers) {
    }

    /** L'état du coup à la position {@code ou} dans la suite des coups. */
    private static Coup coup(ItemStack marteau, double ou, float regime) {
        // Below 0.01 the hammer counts as idle, which stops strikes from fading out forever.
        if (regime < 0.01F) {
            return new Coup(0.0F, 0.0F, 0.0F, 0.0F);
        }

        long numero = (long) Math.floor(ou);
        float chaleur = chaleur(marteau);
        float force = profil((float) (ou - numero)) * regime * (1.0F + SURCROIT_CHAUD * chaleur);
        // Misses draw from their own random stream (usage 1) and keep 15% of their force.
        if (MarteauItem.surchauffe(marteau) && hasard(numero, 1) < RATES) {
            force *= 0.15F;
        }

        float travers = (hasard(numero, 2) * 2.0F - 1.0F) * DE_TRAVERS * chaleur;

        return new Coup(force, force * RECUL, force * CABRAGE, force * travers);
    }

    /** Montée rapide jusqu'au choc, puis retour lent. */
    private static float profil(float cycle) {
        if (cycle < CHOC) {
            // A sine quarter-wave reaches 1 exactly at CHOC.
            return Mth.m_14031_(cycle / CHOC * 1.5707964F);
        }

        // The remaining 92% of the cycle falls back as a cube, so at 0.54, retour is 0.5 and the
        // force is 0.125.
        float retour = 1.0F - (cycle - CHOC) / 0.92F;
        return retour * retour * retour;
    }

    private static float chaleur(ItemStack marteau) {
        // Heat is divided by 108 and clamped, so 54 gives 0.5 and anything over 108 gives 1.
        return Mth.m_14036_(MarteauItem.chaleurDe(marteau) / (float) MarteauItem.CHAUFFE_MAX, 0.0F, 1.0F);
    }

    /** Nombre pseudo-aléatoire dans [0, 1), stable pour un coup et un usage donnés. */
    private static float hasard(long coup, int usage) {
        // The same strike and usage always give the same value, so a strike keeps its side and its
        // miss across frames and ticks.
        long h = coup * -7046029254386353131L + usage * -4417276706812531889L;
        h ^= h >>> 31;
        h *= -4658895280553007687L;
        h ^= h >>> 29;
        // Keeps the top 24 bits; dividing by 2^24 gives a value in [0, 1).
        return (h >>> 40) / 16777216.0F;
    }
}
