package com.elraria.client;

import com.elraria.Marbres;
import com.elraria.eau.Arrosage;
import com.elraria.item.ScieItem;
import com.pridedor.port1201.ClientTickEvent;
import com.pridedor.port1201.Rendu;

import it.unimi.dsi.fastutil.longs.Long2IntMap;
import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2LongMap;
import it.unimi.dsi.fastutil.longs.Long2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.BlockDestructionProgress;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Effets côté client de la coupe du marbre à l’eau : les fissures du
    bloc coupé sont effacées, une gerbe de gouttes jaillit du point
    d’impact, la scie mouillée s’égoutte et le son de frappe est coupé. */
public final class CoupeAEau {
    /** En ticks, durée pendant laquelle un bloc reste considéré comme
        scié à l’eau après la dernière coupe observée. */
    private static final int MEMOIRE = 6;
    /** Au-delà de cette distance à la caméra, on ne fait pas égoutter
        les scies des joueurs. */
    private static final double VUE = 48;

    /** positions (Long) → tic de la dernière « vraie » coupe observée */
    private static final Long2LongOpenHashMap COUPES = new Long2LongOpenHashMap();
    /** position → id d’entité de la scieuse */
    private static final Long2IntOpenHashMap QUI = new Long2IntOpenHashMap();

    /**
     * Holds only static state and event handlers, so no instance is ever made.
     */
    private CoupeAEau() {}

    @SubscribeEvent
    static void auTick(ClientTickEvent.Post evenement) {
        Minecraft jeu = Minecraft.m_91087_();
        ClientLevel monde = jeu.f_91073_;
        // With no world loaded, both maps are emptied so that no position or entity id carries
        // over into the next world.
        if (monde == null) {
            COUPES.clear();
            QUI.clear();
            return;
        }
        long maintenant = monde.m_46467_();

        // 1. Les fissures des blocs coupés à l’eau sont retirées du rendu
        //    et la coupe est mémorisée avec son auteur.
        List<BlockDestructionProgress> aEffacer = new ArrayList<>();
        // Matches are collected first and removed in a second loop, so the crack map is not
        // changed while its values are being iterated.
        for (BlockDestructionProgress fissure : Rendu.fissures(jeu.f_91060_).values()) {
            Entity qui = monde.m_6815_(fissure.m_142980_());
            if (qui instanceof Player joueur
                    && coupeAEauIci(joueur, monde, fissure.m_139985_())) {
                aEffacer.add(fissure);
            }
        }
        for (BlockDestructionProgress fissure : aEffacer) {
            long cle = fissure.m_139985_().m_121878_();
            COUPES.put(cle, maintenant);
            QUI.put(cle, fissure.m_142980_());
            // A progress of -1 drops this crack from rendering; the cut is stored first so that
            // estCoupeAEau still reports the block during the following ticks.
            jeu.f_91060_.m_109774_(fissure.m_142980_(), fissure.m_139985_(), -1);
        }

        RandomSource hasard = monde.f_46441_;

        // 2. Les coupes en cours sont prolongées tant que le joueur vise et
        //    creuse encore le bloc ; les autres expirent après MEMOIRE ticks.
        ObjectIterator<Long2LongMap.Entry> iterateur = COUPES.long2LongEntrySet().iterator();
        while (iterateur.hasNext()) {
            Long2LongMap.Entry entree = iterateur.next();
            long cle = entree.getLongKey();
            BlockPos ou = BlockPos.m_122022_(cle);
            // QUI always holds the same keys as COUPES, since both are put and removed together;
            // if the author has left the world, the id resolves to no Player and the entry simply
            // ages out.
            Entity qui = monde.m_6815_(QUI.get(cle));
            boolean viseEncore = qui instanceof Player joueur
                    && enTrainDeCreuser(joueur) && vise(joueur, ou)
                    && coupeAEauIci(joueur, monde, ou);
            // A cut is only kept alive if it was refreshed within the last 24 ticks. Setting it to
            // maintenant - 1 keeps it one tick inside MEMOIRE without ever moving the stamp
            // backwards.
            if (viseEncore && maintenant - entree.getLongValue() <= 24) {
                entree.setValue(Math.max(entree.getLongValue(), maintenant - 1));
            }
            // For example, with MEMOIRE = 6, a cut last seen at tick 100 is removed at tick 107.
            if (maintenant - entree.getLongValue() > MEMOIRE) {
                iterateur.remove();
                QUI.remove(cle);
                continue;
            }
            // The spray is drawn every tick the entry survives, including the few ticks after the
            // player stops cutting.
            if (qui instanceof Player joueurGerbe) {
                gerbe(monde, ou, joueurGerbe, hasard);
            }
        }

        // 3. Les scies mouillées des joueurs proches s’égouttent.
        Vec3 camera = jeu.f_91063_.m_109153_().m_90583_();
        for (Player joueur : monde.m_6907_()) {
            // The distances are compared squared, 48 * 48 = 2304, which avoids a square root for
            // every player.
            if (joueur.m_20182_().m_82557_(camera) > VUE * VUE) continue;
            ItemStack scie = joueur.m_21205_();
            if (scie.m_41720_() instanceof ScieItem && Arrosage.aDeLEau(scie, monde, joueur)) {
                egoutter(monde, joueur, scie, hasard, maintenant);
            }
        }
    }

    /** Vrai si le bloc est du marbre et que la scie en main coupe à l’eau. */
    private static boolean coupeAEauIci(Player joueur, ClientLevel monde, BlockPos ou) {
        return monde.m_8055_(ou).m_204336_(Marbres.MARBRE)
                && ScieItem.coupeALEau(joueur.m_21205_(), monde, joueur);
    }

    /** Ce bloc doit-il être traité comme scié à l’eau ? Vrai s’il a été
        coupé il y a au plus MEMOIRE ticks, ou si le joueur local le vise
        en attaquant avec une scie qui coupe à l’eau. */
    public static boolean estCoupeAEau(BlockPos ou) {
        Minecraft jeu = Minecraft.m_91087_();
        if (jeu.f_91073_ == null) return false;
        // Long.MIN_VALUE marks a position that was never cut. It is tested before subtracting,
        // because now - MIN_VALUE would overflow.
        long quand = COUPES.getOrDefault(ou.m_121878_(), Long.MIN_VALUE);
        if (quand != Long.MIN_VALUE && jeu.f_91073_.m_46467_() - quand <= MEMOIRE) return true;
        Player moi = jeu.f_91074_;
        // Covers the local player before any crack for the block has reached the renderer, so the
        // very first hit sound is muted as well.
        return moi != null
                && jeu.f_91066_.f_92096_.m_90857_()
                && jeu.f_91077_ instanceof BlockHitResult vise
                && vise.m_6662_() == HitResult.Type.BLOCK
                && vise.m_82425_().equals(ou)
                && coupeAEauIci(moi, jeu.f_91073_, ou);
    }

    /** Éclaboussure de fin de coupe autour du centre du bloc. */
    public static void finDeCoupe(ClientLevel monde, BlockPos ou) {
        RandomSource hasard = monde.f_46441_;
        Vec3 c = ou.m_252807_();
        for (int k = 0; k < 14; k++) {
            monde.m_7106_(hasard.m_188503_(3) == 0
                            ? Marbres.GOUTTE_LAITEUSE.get() : Marbres.GOUTTE.get(),
                    c.f_82479_ + (hasard.m_188500_() - 0.5) * 0.8,
                    c.f_82480_ + (hasard.m_188500_() - 0.5) * 0.8,
                    c.f_82481_ + (hasard.m_188500_() - 0.5) * 0.8,
                    (hasard.m_188500_() - 0.5) * 0.12, 0.05 + hasard.m_188500_() * 0.12,
                    (hasard.m_188500_() - 0.5) * 0.12);
        }
        // quelques particules montantes sous le centre du bloc
        for (int k = 0; k < 4; k++) {
            monde.m_7106_(ParticleTypes.f_123769_,
                    c.f_82479_ + (hasard.m_188500_() - 0.5) * 0.6, c.f_82480_ - 0.3,
                    c.f_82481_ + (hasard.m_188500_() - 0.5) * 0.6,
                    0, 0.1, 0);
        }
    }

    /** Coupe les sons « .hit » joués sur un bloc scié à l’eau. */
    @SubscribeEvent
    static void auSon(PlaySoundEvent evenement) {
        SoundInstance son = evenement.getSound();
        // Only sounds whose path ends in ".hit" are affected; every other sound passes through
        // unchanged.
        if (son == null || !son.m_7904_().m_135815_().endsWith(".hit")) return;
        // The sound coordinates are floored to the block that contains them.
        if (estCoupeAEau(BlockPos.m_274561_(son.m_7772_(), son.m_7780_(), son.m_7778_()))) {
            // A null sound cancels playback of this sound.
            evenement.setSound(null);
        }
    }

    // ===== détails =====

    /** Le joueur creuse-t-il ce tic-ci ? Pour soi : la touche d’attaque
        enfoncée ; pour les autres : l’animation de balancement du bras. */
    private static boolean enTrainDeCreuser(Player joueur) {
        Minecraft jeu = Minecraft.m_91087_();
        // The local player's attack key is read directly. Other players are judged by their
        // arm-swing flag, which is the only hint the client has for them.
        return joueur == jeu.f_91074_
                ? jeu.f_91066_.f_92096_.m_90857_() : joueur.f_20911_;
    }

    private static boolean vise(Player joueur, BlockPos ou) {
        // The ray uses the player's block reach without fluids, so looking through water does not
        // count as aiming at the block.
        HitResult regard = joueur.m_19907_(joueur.getBlockReach(), 1, false);
        return regard instanceof BlockHitResult bloc
                && regard.m_6662_() == HitResult.Type.BLOCK
                && bloc.m_82425_().equals(ou);
    }

    /** Gerbe de gouttes au point où le regard du joueur touche le bloc,
        renvoyée vers lui, vers le haut et étalée sur les côtés. */
    private static void gerbe(ClientLevel monde, BlockPos ou, Player joueur,
                              RandomSource hasard) {
        BlockState pierre = monde.m_8055_(ou);
        // The block may have changed since the cut was recorded; nothing is drawn unless it is
        // still marble.
        if (!pierre.m_204336_(Marbres.MARBRE)) return;
        Vec3 oeil = joueur.m_146892_();
        Vec3 regard = joueur.m_20252_(1);
        // The ray is 8 blocks long and clipped only against this block's shape, so other blocks in
        // between do not stop it.
        BlockHitResult contact = pierre.m_60808_(monde, ou).m_83220_(oeil,
                oeil.m_82549_(regard.m_82490_(8.0)), ou);
        // Null means the gaze no longer crosses this block.
        if (contact == null) return;
        Vec3 c = contact.m_82450_();
        Direction face = contact.m_82434_();
        Vec3 n = Vec3.m_82528_(face.m_122436_());
        Vec3 haut = new Vec3(0, 1, 0);
        // axe latéral par rapport au regard, pour étaler la gerbe
        Vec3 droite = regard.m_82537_(haut);
        // When the player looks almost straight up or down, the cross product is near zero and
        // cannot be normalised, so the x axis is used instead.
        droite = droite.m_82556_() < 1.0e-4 ? new Vec3(1, 0, 0) : droite.m_82541_();
        // point de départ légèrement décollé de la face touchée
        Vec3 depart = c.m_82549_(n.m_82490_(0.05));
        for (int k = 0; k < 8; k++) {
            double force = 0.06 + hasard.m_188500_() * 0.12;
            Vec3 v = regard.m_82490_(-force * 0.5)              // vers le joueur
                    .m_82549_(n.m_82490_(0.03 + hasard.m_188500_() * 0.06)) // hors de la face
                    .m_82549_(haut.m_82490_(0.08 + hasard.m_188500_() * 0.22)) // vers le haut
                    .m_82549_(droite.m_82490_((hasard.m_188500_() - 0.5) * 0.36));
            monde.m_7106_(hasard.m_188503_(3) == 0
                            ? Marbres.GOUTTE_LAITEUSE.get() : Marbres.GOUTTE.get(),
                    depart.f_82479_, depart.f_82480_ + (hasard.m_188500_() - 0.5) * 0.06,
                    depart.f_82481_, v.f_82479_, v.f_82480_, v.f_82481_);
        }
        // une particule montante au point d’impact, une fois sur deux
        if (hasard.m_188503_(2) == 0) {
            monde.m_7106_(ParticleTypes.f_123769_,
                    depart.f_82479_, depart.f_82480_, depart.f_82481_,
                    0, 0.08 + hasard.m_188500_() * 0.1, 0);
        }
        // sur une face verticale, une goutte coule parfois le long du mur
        if (face.m_122434_().m_122479_() && hasard.m_188503_(2) == 0) {
            Vec3 cote = droite.m_82490_((hasard.m_188500_() - 0.5) * 0.5);
            monde.m_7106_(Marbres.GOUTTE.get(),
                    depart.f_82479_ + cote.f_82479_,
                    depart.f_82480_ - 0.08,
                    depart.f_82481_ + cote.f_82481_,
                    0, -0.02, 0);
        }
    }

    /** Une goutte tombe du bout de la lame, plus souvent quand le joueur
        coupe ou que la scie tourne ; une scie qui tourne projette parfois
        une goutte de côté. */
    private static void egoutter(ClientLevel monde, Player joueur, ItemStack scie,
                                 RandomSource hasard, long maintenant) {
        // le joueur est-il l’auteur d’une coupe en cours ?
        boolean enCoupe = false;
        // Scans the whole QUI map, which is linear in the number of cuts in progress.
        for (Long2IntMap.Entry entree : QUI.long2IntEntrySet()) {
            if (entree.getIntValue() == joueur.m_19879_()) { enCoupe = true; break; }
        }
        // The lower the cadence, the faster the drops: one drop every 2 ticks while cutting, every
        // 3 ticks while the saw spins, every 7 ticks otherwise.
        int cadence = enCoupe ? 2 : ScieItem.tourne(scie) ? 3 : 7;
        // The entity id is added to the tick so that nearby players do not all drip on the same
        // tick. For example, with cadence 3, id 5 drips on ticks 1, 4, 7 and so on.
        if ((maintenant + joueur.m_19879_()) % cadence != 0) return;
        Vec3 bout = PointsDeLaScie.lame(joueur, 1);
        double ecart = 0.04;
        monde.m_7106_(Marbres.GOUTTE.get(),
                bout.f_82479_ + (hasard.m_188500_() - 0.5) * ecart,
                bout.f_82480_,
                bout.f_82481_ + (hasard.m_188500_() - 0.5) * ecart,
                0, -0.01, 0);
        if (ScieItem.tourne(scie) && hasard.m_188503_(3) == 0) {
            double a = hasard.m_188500_() * Math.PI * 2;
            monde.m_7106_(Marbres.GOUTTE.get(), bout.f_82479_, bout.f_82480_, bout.f_82481_,
                    Math.cos(a) * 0.05, 0.02 + hasard.m_188500_() * 0.04,
                    Math.sin(a) * 0.05);
        }
    }
}
