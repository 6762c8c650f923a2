package com.elraria;

import com.elraria.item.MarteauItem;
import com.elraria.item.Moteur;
import com.pridedor.port1201.Objets;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Le piquage au marteau : chaque frappe chauffe le marteau, un marteau en surchauffe ne creuse plus,
 * et un bloc cassé au marteau prêt à creuser emporte les blocs qui l'entourent.
 */
public final class Piquage {

    /** Vrai pendant que le marteau casse les voisins : leur casse ne doit pas en casser d'autres. */
    private static boolean enCours;

    private Piquage() {}

    /** Relie les écoutes au bus des événements. */
    public static void abonner(IEventBus bus) {
        bus.addListener(Piquage::aLaFrappe);
        bus.addListener(Piquage::aLaCasse);
    }

    /** Les huit blocs autour de la cible, dans le plan en travers de {@code face}. */
    public static List<BlockPos> autour(BlockPos cible, Direction face) {
        List<BlockPos> blocs = new ArrayList<>(8);
        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                // The centre is skipped because the event already breaks the target, so only the
                // ring of eight around it is listed.
                if (a == 0 && b == 0) continue;
                // The offset along the axis of face stays 0, so the ring lies flat across that
                // axis. With Y at (10, 64, 10), the blocks run over x 9 to 11 and z 9 to 11, all
                // at height 64.
                blocs.add(switch (face.m_122434_()) {
                    case X -> cible.m_7918_(0, a, b);
                    case Y -> cible.m_7918_(a, 0, b);
                    case Z -> cible.m_7918_(a, b, 0);
                });
            }
        }
        return blocs;
    }

    /** Un pas de creusage au marteau armé est une frappe ; en surchauffe, il ne creuse plus. */
    static void aLaFrappe(PlayerEvent.BreakSpeed evenement) {
        Player joueur = evenement.getEntity();
        ItemStack marteau = joueur.m_21205_();
        if (!MarteauItem.estArme(marteau)) return;
        // Cancelling the dig speed stops the digging itself, so an overheated hammer breaks
        // nothing at all.
        if (MarteauItem.surchauffe(marteau)) {
            evenement.setCanceled(true);
        } else if (!joueur.m_9236_().f_46443_ && Moteur.tourne(marteau)) {
            // La chaleur est une donnée de la pile : seul le serveur la fait monter, et seulement
            // moteur en marche (sans moteur, pas de frappe).
            MarteauItem.chauffer(marteau);
        }
    }

    /** Un bloc cassé au marteau prêt à creuser emporte ceux que montre l'aperçu. */
    static void aLaCasse(BlockEvent.BreakEvent evenement) {
        // Breaking a neighbour raises this event again. While enCours is set, that inner call
        // returns at once, so each neighbour does not carry off its own ring. Only a server player
        // triggers the sweep.
        if (enCours || !(evenement.getPlayer() instanceof ServerPlayer joueur)) return;
        ItemStack marteau = joueur.m_21205_();
        if (!MarteauItem.enEtatDeCreuser(marteau)) return;
        MarteauItem outil = (MarteauItem) marteau.m_41720_();
        LevelAccessor monde = evenement.getLevel();
        // The flag is cleared in finally, so a throw during the sweep cannot leave it set and shut
        // the sweep off for good.
        enCours = true;
        try {
            // The plane of the ring comes from where the player looks, not from the face that was
            // hit.
            for (BlockPos ou : autour(evenement.getPos(), Objets.plusProche(joueur.m_20154_()))) {
                // Chaque bloc emporté use et brûle : le marteau peut casser ou caler en route.
                if (!MarteauItem.enEtatDeCreuser(marteau)) break;
                // Les mêmes filtres que l'aperçu (ApercuDuPiquage).
                BlockState bloc = monde.m_8055_(ou);
                // Empty spots and blocks with a negative value here are left in place.
                if (bloc.m_60795_() || bloc.m_60800_(monde, ou) < 0.0F) continue;
                if (!outil.isCorrectToolForDrops(marteau, bloc)) continue;
                joueur.f_8941_.m_9280_(ou);
            }
        } finally {
            enCours = false;
        }
    }
}
