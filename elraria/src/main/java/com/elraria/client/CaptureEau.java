/*
 * Runs a scripted scene on the client when the system property named by CaptureDev.PROPRIETE
 * equals "eau". A tick counter advances on each client tick; at tick ATTENTE, preparer builds the
 * set on the integrated server and fills ETAPES, and from the next tick on, one queued step is
 * removed and run per tick. The helpers all append to that same queue: attendre adds empty steps
 * as delays, couper adds one step per tick of cutting, and photo saves a screenshot. surLeServeur
 * posts work to the server thread without waiting for it. ici and regarder read pied, so they only
 * work once preparer has set it.
 */
package com.elraria.client;

import com.elraria.Marbres;
import com.elraria.block.ReservoirBlock;
import com.elraria.block.ReservoirElectriqueBlock;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.item.ReservoirDosItem;
import com.mojang.logging.LogUtils;
import com.pridedor.port1201.ClientTickEvent;
import com.pridedor.port1201.Composants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.Screenshot;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.tutorial.TutorialSteps;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

/**
 * Scénario de capture de l'eau, actif quand la propriété système
 * marbre.capture vaut "eau" : une file d'étapes, exécutées une par tick
 * client, met en scène le décor, oriente le joueur et prend les photos.
 */
public final class CaptureEau {
    /* Ticks laissés au jeu avant de lancer la mise en scène. */
    private static final int ATTENTE = 100;

    /**
     * Counts only the ticks that pass the guard in aChaqueTick. Because it only grows, preparer
     * fires once per run, on the tick where it reaches ATTENTE.
     */
    private static int tick = 0;
    /**
     * Captured once in preparer; every scene position and camera target is an offset from it.
     */
    private static BlockPos pied;
    /**
     * A first-in, first-out queue: each entry takes exactly one tick, so its insertion order is
     * the timeline, and empty entries act as pauses.
     */
    private static final List<Runnable> ETAPES = new ArrayList<>();

    private CaptureEau() {}

    @SubscribeEvent
    static void aChaqueTick(ClientTickEvent.Post evenement) {
        Minecraft jeu = Minecraft.m_91087_();
        // The guard returns before tick is incremented. Any tick where the property differs or
        // either field is null therefore pushes the whole schedule back.
        if (!"eau".equals(System.getProperty(CaptureDev.PROPRIETE))
            || jeu.f_91074_ == null
            || jeu.f_91073_ == null) {
            return;
        }
        tick++;
        jeu.f_91066_.f_92126_ = false;
        /* Tout menu ouvert gêne la suite. */
        if (jeu.f_91080_ != null) {
            jeu.m_91152_(null);
        }
        // Steps start only when tick is greater than ATTENTE. With ATTENTE at 100, preparer fills
        // the queue on tick 100 and the first step runs on tick 101.
        if (tick == ATTENTE) {
            preparer();
        }
        if (tick > ATTENTE && !ETAPES.isEmpty()) {
            // Once the queue is empty, nothing more happens, although tick keeps counting.
            ETAPES.remove(0).run();
        }
    }

    /**
     * All coordinates in the scene pass through here, so moving pied moves the whole set and every
     * camera target with it.
     */
    private static BlockPos ici(int dx, int dy, int dz) {
        return pied.m_7918_(dx, dy, dz);
    }

    private static void preparer() {
        Minecraft jeu = Minecraft.m_91087_();
        // pied is set on the client before the server lambda below is queued, because that lambda
        // calls ici when it later runs on the server thread.
        pied = jeu.f_91074_.m_20183_();

        /* Mise en scène côté serveur. */
        surLeServeur(joueur -> {
            MinecraftServer serveur = joueur.m_20194_();
            ServerLevel monde = joueur.m_284548_();
            serveur.m_129827_(Difficulty.PEACEFUL, true);
            monde.m_8615_(6000L);
            monde.m_46469_().m_46170_(GameRules.f_46140_)
                    .m_46246_(false, serveur);
            joueur.m_143403_(GameType.SURVIVAL);
            /* Un sol sous la scène et l'espace au-dessus dégagé. */
            for (int x = -7; x <= 7; x++) {
                for (int z = -6; z <= 8; z++) {
                    monde.m_46597_(ici(x, -1, z),
                            Blocks.f_50470_.m_49966_());
                    for (int y = 0; y <= 4; y++) {
                        monde.m_46597_(ici(x, y, z),
                                Blocks.f_50016_.m_49966_());
                    }
                }
            }
            /* Un mur de marbre, avec une dalle double et un escalier à couper. */
            BlockState noir = Marbres.BLOCS_PAR_NOM.get("noir_or").get().m_49966_();
            // The 5-wide, 3-high wall at z 2 must be placed first. The slab at (0,1,2) and the
            // stair at (0,0,2) then overwrite two of its blocks; in the reverse order, the loop
            // would erase them.
            for (int x = -2; x <= 2; x++) {
                for (int y = 0; y <= 2; y++) {
                    monde.m_46597_(ici(x, y, 2), noir);
                }
            }
            monde.m_46597_(ici(0, 1, 2),
                    Marbres.DALLES_PAR_NOM.get("noir_or").get().m_49966_()
                            .m_61124_(SlabBlock.f_56353_,
                                    SlabType.DOUBLE));
            monde.m_46597_(ici(0, 0, 2),
                    Marbres.ESCALIERS_PAR_NOM.get("noir_or").get().m_49966_()
                            .m_61124_(StairBlock.f_56841_, Direction.SOUTH));
            /* Les deux réservoirs, de part et d'autre du mur. */
            monde.m_46597_(ici(-3, 0, 0),
                    Marbres.RESERVOIR.get().m_49966_().m_61124_(
                            ReservoirBlock.FACING, Direction.EAST));
            monde.m_46597_(ici(3, 0, 0),
                    Marbres.RESERVOIR_ELECTRIQUE.get().m_49966_().m_61124_(
                            ReservoirElectriqueBlock.FACING,
                            Direction.WEST));
            monde.m_46597_(ici(4, 0, 0),
                    Blocks.f_49990_.m_49966_());
            // If the block entity at that position is not a ReservoirBlockEntity, the filling is
            // skipped silently.
            if (monde.m_7702_(ici(-3, 0, 0))
                    instanceof ReservoirBlockEntity cuve) {
                cuve.verser(4000);
                for (int k = 0; k < 5; k++) {
                    cuve.pomper();
                }
            }
            /* Le réservoir électrique est chargé et rempli d'avance. */
            if (monde.m_7702_(ici(3, 0, 0))
                    instanceof ReservoirElectriqueBlockEntity cuve) {
                cuve.courant().receiveEnergy(20000, false);
                cuve.verser(2000);
            }
            /* L'outillage du scénario : scie allumée, avec essence, reliée
               au réservoir, et un réservoir dorsal rempli. */
            ItemStack scie =
                    new ItemStack(Marbres.SCIE_DIAMANT.get());
            Composants.set(scie, Marbres.ALLUME.get(), true);
            Composants.set(scie, Marbres.ESSENCE.get(), 400);
            Composants.set(scie, Marbres.ATTACHE.get(), ici(-3, 0, 0));
            joueur.m_150109_().m_6211_();
            // The saw goes into slot 0 and the back tank into slot 1; a later step reads slot 1
            // expecting the back tank.
            joueur.m_150109_().m_6836_(0, scie);
            ItemStack dos =
                    new ItemStack(Marbres.RESERVOIR_DOS.get());
            ReservoirDosItem.poser(dos, 2000);
            joueur.m_150109_().m_6836_(1, dos);
            // Adding 0.5 on x and z centres the player in the column at pied.
            joueur.m_6021_(pied.m_123341_() + 0.5, pied.m_123342_(), pied.m_123343_() + 0.5);
        });
        jeu.f_91074_.m_150109_().f_35977_ = 0;
        jeu.f_91066_.f_92062_ = false;
        jeu.m_91301_().m_120588_(TutorialSteps.NONE);

        /* On laisse au jeu le temps de se poser. */
        regarder(new Vec3(0.5, 1.5, 2.0));
        attendre(40);

        // The two shots are four ticks apart: the photo step, three empty steps, then the second
        // photo.
        ETAPES.add(() -> photo("eau_branchee"));
        attendre(3);
        ETAPES.add(() -> photo("eau_branchee_2"));
        ETAPES.add(() -> regarder(new Vec3(0.5, 1.8, 2.0)));
        // Queues 26 steps. With photos at k 4, 9, 14 and 20, the files are named eau_coupe_0 to
        // eau_coupe_3.
        couper(ici(0, 1, 2), 26, new int[]{4, 9, 14, 20}, "eau_coupe");
        // couper's steps pass true on every tick and nothing else resets it, so this false step is
        // what ends the hold.
        ETAPES.add(() -> KeyMapping.m_90837_(jeu.f_91066_.f_92096_.getKey(), false));
        attendre(6);
        ETAPES.add(() -> photo("eau_apres_coupe"));

        /* Journalise le butin au sol et le contenu des poches. */
        ETAPES.add(() -> surLeServeur(joueur -> {
            // The box runs from the block at ici(-2,-1,-1) to the one at ici(2,3,4), around the
            // wall.
            AABB boite = new AABB(
                    ici(-2, -1, -1)).m_82367_(new AABB(ici(2, 3, 4)));
            for (ItemEntity objet : joueur.m_284548_()
                    .m_45976_(ItemEntity.class, boite)) {
                LogUtils.getLogger().info("BUTIN {} x{}",
                        objet.m_32055_().m_41720_(), objet.m_32055_().m_41613_());
            }
            for (ItemStack pile : joueur.m_150109_().f_35974_) {
                if (!pile.m_41619_()) {
                    LogUtils.getLogger().info("POCHE {} x{}",
                            pile.m_41720_(), pile.m_41613_());
                }
            }
        }));

        ETAPES.add(() -> regarder(new Vec3(-0.5, 1.2, 2.0)));
        attendre(2);
        ETAPES.add(() -> photo("eau_mouille"));

        /* Vue de face, en troisième personne. */
        ETAPES.add(() -> {
            jeu.f_91066_.m_92157_(CameraType.THIRD_PERSON_FRONT);
            regarder(new Vec3(1.5, 0.5, 2.0));
        });
        attendre(3);
        ETAPES.add(() -> photo("eau_face_branchee"));
        // 18 steps with shots at k 5 and 11, giving eau_face_coupe_0 and eau_face_coupe_1.
        couper(ici(1, 0, 2), 18, new int[]{5, 11}, "eau_face_coupe");
        ETAPES.add(() -> KeyMapping.m_90837_(jeu.f_91066_.f_92096_.getKey(), false));
        /* Le réservoir dorsal passe au torse et la scie est détachée du
           réservoir posé. */
        ETAPES.add(() -> surLeServeur(joueur -> {
            // Slot 1 is read before it is overwritten two lines below; reversing the order would
            // equip the empty stack.
            ItemStack dos =
                    joueur.m_150109_().m_8020_(1).m_41777_();
            joueur.m_8061_(EquipmentSlot.CHEST, dos);
            joueur.m_150109_().m_6836_(1,
                    ItemStack.f_41583_);
            // ATTACHE is removed from the stack returned by m_21205_, so later cuts run without
            // the link to ici(-3,0,0).
            Composants.remove(joueur.m_21205_(), Marbres.ATTACHE.get());
        }));
        /* Vue de dos, en troisième personne. */
        ETAPES.add(() -> {
            jeu.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
            regarder(new Vec3(-0.5, 1.5, 2.0));
        });
        attendre(4);
        ETAPES.add(() -> photo("eau_dos_arriere"));
        couper(ici(-1, 1, 2), 18, new int[]{6, 12}, "eau_dos_coupe");
        ETAPES.add(() -> KeyMapping.m_90837_(jeu.f_91066_.f_92096_.getKey(), false));

        ETAPES.add(() -> jeu.f_91066_.m_92157_(CameraType.THIRD_PERSON_FRONT));
        ETAPES.add(() -> regarder(new Vec3(0.5, 1.5, -3.0)));
        attendre(3);
        ETAPES.add(() -> photo("eau_dos_face"));
        ETAPES.add(() -> jeu.f_91066_.m_92157_(CameraType.FIRST_PERSON));

        /* Le joueur se place devant le réservoir, la case 2 en main. */
        ETAPES.add(() -> surLeServeur(joueur -> {
            // The slot index is set on the server here and on the client in the next queued step,
            // one tick later.
            joueur.m_150109_().f_35977_ = 2;
            // Offsets are from pied's corner, not its centre: -1.3 and -1.4 put the player in
            // front of the reservoir at ici(-3,0,0).
            joueur.m_6021_(pied.m_123341_() - 1.3, pied.m_123342_(), pied.m_123343_() - 1.4);
        }));
        ETAPES.add(() -> jeu.f_91074_.m_150109_().f_35977_ = 2);
        attendre(2);
        ETAPES.add(() -> regarder(new Vec3(-2.5, 0.55, 0.5)));
        attendre(3);
        ETAPES.add(() -> photo("eau_reservoir_pression"));
        // Two puiser calls and one pomper call act on the same block entity that was filled in
        // preparer; four empty ticks follow before the photo.
        ETAPES.add(() -> surLeServeur(joueur -> {
            if (joueur.m_284548_().m_7702_(ici(-3, 0, 0))
                    instanceof ReservoirBlockEntity cuve) {
                cuve.puiser();
                cuve.puiser();
                cuve.pomper();
            }
        }));
        attendre(4);
        ETAPES.add(() -> photo("eau_reservoir_pompe"));
        /* Puis devant le réservoir électrique. */
        ETAPES.add(() -> surLeServeur(joueur -> joueur.m_6021_(
                pied.m_123341_() + 1.6, pied.m_123342_(), pied.m_123343_() - 1.6)));
        // Eight ticks, more than the other pauses, between the server move and the regarder call
        // that reads the eye position.
        attendre(8);
        ETAPES.add(() -> regarder(new Vec3(3.5, 0.4, 0.5)));
        attendre(4);
        ETAPES.add(() -> photo("eau_reservoir_electrique"));
        // The last step in the queue; after it runs, aChaqueTick finds the queue empty and does
        // nothing more.
        ETAPES.add(() -> {
            LogUtils.getLogger().info("Capture de l'eau terminee");
            jeu.m_91395_();
        });
    }

    /* Maintient l'attaque pendant duree ticks, avec un relevé à chaque tick
       et une photo aux ticks listés. */
    private static void couper(BlockPos bloc, int duree, int[] photos, String nom) {
        Minecraft jeu = Minecraft.m_91087_();
        // n counts the photos taken so far. Each title is formatted before the increment, so the
        // first shot is suffixed _0. For example, with photos {4, 9, 14, 20}, k 4 gives nom_0 and
        // k 9 gives nom_1.
        int n = 0;
        for (int k = 0; k < duree; k++) {
            // etape, titre and prendre are per-iteration copies, so each lambda keeps its own
            // values.
            int etape = k;
            boolean cliche = false;
            // A duplicate value in photos still yields a single shot. Values below 0 or not below
            // duree never match, and the array order does not change the numbering, which follows
            // k.
            for (int p : photos) {
                cliche |= p == k;
            }
            String titre = String.format(Locale.ROOT, "%s_%d", nom, n);
            if (cliche) {
                n++;
            }
            boolean prendre = cliche;
            ETAPES.add(() -> {
                /* La souris doit passer pour capturée pour que le clic
                   continu soit pris en compte. */
                ObfuscationReflectionHelper
                        .setPrivateValue(MouseHandler.class, jeu.f_91067_,
                                true, "f_91520_");
                // The press is repeated on every step rather than once, so it is held for all
                // duree ticks until a later step passes false.
                KeyMapping.m_90837_(jeu.f_91066_.f_92096_.getKey(), true);
                // Logs one record per tick, with the title nom and the tick index k.
                releve(nom, etape);
                if (prendre) {
                    photo(titre);
                }
            });
        }
    }

    /* Journalise côté serveur les blocs coupés et les objets au sol. */
    private static void releve(String nom, int tick) {
        // Runs later on the server thread, queued behind earlier server tasks, so it logs the
        // state at that moment. The tick parameter here hides the static field.
        surLeServeur(joueur -> {
            ServerLevel m = joueur.m_284548_();
            // Wider than the loot box in preparer: from ici(-3,-1,-2) to ici(3,3,5), which also
            // takes in both reservoirs.
            AABB boite = new AABB(
                    ici(-3, -1, -2)).m_82367_(new AABB(ici(3, 3, 5)));
            // haut and bas read the two positions where the slab and the stair were placed.
            LogUtils.getLogger().info(
                    "ETAT {} t{} haut={} bas={} objets={}",
                    nom, tick,
                    m.m_8055_(ici(0, 1, 2)).m_60734_(),
                    m.m_8055_(ici(0, 0, 2)).m_60734_(),
                    m.m_45976_(ItemEntity.class, boite)
                            .stream().map(o -> o.m_32055_().toString()).toList());
        });
    }

    /** Oriente regard et corps du joueur côté client vers un point relatif
       au pied. */
    private static void regarder(Vec3 cible) {
        Minecraft jeu = Minecraft.m_91087_();
        // The angles come from d, which is computed from the eye at the moment the step runs, not
        // when it was queued; if the player has not yet moved, the aim is off.
        Vec3 oeil = jeu.f_91074_.m_146892_();
        Vec3 d = new Vec3(pied.m_123341_() + cible.f_82479_, pied.m_123342_() + cible.f_82480_, pied.m_123343_() + cible.f_82481_)
                .m_82546_(oeil);
        float lacet = (float) (Mth.m_14136_(d.f_82481_, d.f_82479_) * 57.2957763671875) - 90;
        float tangage = (float) -(Mth.m_14136_(d.f_82480_, Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_)) * 57.2957763671875);
        // The yaw is written to five places and the pitch to two, all in the same call.
        jeu.f_91074_.m_146922_(lacet);
        jeu.f_91074_.m_146926_(tangage);
        jeu.f_91074_.f_19859_ = lacet;
        jeu.f_91074_.f_19860_ = tangage;
        jeu.f_91074_.m_5616_(lacet);
        jeu.f_91074_.f_20883_ = lacet;
        jeu.f_91074_.f_20884_ = lacet;
    }

    private static void attendre(int ticks) {
        // Each empty step takes one tick, so attendre(n) delays everything queued after it by n
        // ticks.
        for (int k = 0; k < ticks; k++) {
            ETAPES.add(() -> {});
        }
    }

    /**
     * Confie une action au thread du serveur intégré, pour le joueur local,
     * sans en attendre la fin.
     */
    private static void surLeServeur(Consumer<ServerPlayer> action) {
        Minecraft jeu = Minecraft.m_91087_();
        IntegratedServer serveur = jeu.m_91092_();
        // The id is read on the client thread at call time; the player is then looked up by that
        // id on the server thread when the task runs.
        UUID id = jeu.f_91074_.m_20148_();
        // The action itself is not awaited: the client step ends at once, and the effect lands
        // whenever the server thread runs it.
        serveur.execute(() -> action.accept(serveur.m_6846_().m_11259_(id)));
    }

    private static void photo(String nom) {
        Minecraft jeu = Minecraft.m_91087_();
        // Capture d'écran enregistrée sous le nom demandé.
        Screenshot.m_92295_(jeu.f_91069_, nom + ".png",
                jeu.m_91385_(), message -> {});
    }
}
