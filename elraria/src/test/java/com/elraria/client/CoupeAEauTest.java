/*
 * Checks how the diamond saw behaves when it cuts the marble wall, with and without water from a
 * reservoir: cracks, drop particles, block sounds and engine sounds. Each test builds the same
 * scene with scene, starts the test client on that world with Client.demarrer, then holds or
 * releases attack and advances with Client.jouer, checking particles, sounds and crack overlays in
 * between. The shared lists ClientHote.sons and sonsArretes are emptied by Client.demarrer, so the
 * sound counts below start from zero after that call.
 */
package com.elraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.Jeu;
import com.elraria.Marbres;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.client.particule.GoutteParticle;
import com.pridedor.port1201.Composants;
import com.pridedor.port1201.Rendu;
import hote.ClientHote;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class CoupeAEauTest {
    /**
     * Upper block of the two-high marble wall in front of the player; scene also fills
     * MUR.m_7495_() with the same marble.
     */
    static final BlockPos MUR = new BlockPos(0, 65, 2);

    // Un mur de marbre devant le joueur, un réservoir plein sous pression, la scie qui tourne en main (reliée au réservoir si mouillee).
    static ItemStack scene(ServerLevel m, ServerPlayer j, boolean mouillee) {
        m.m_46597_(MUR, Marbres.BLOCS_PAR_NOM.get("noir_or").get().m_49966_());
        m.m_46597_(MUR.m_7495_(), Marbres.BLOCS_PAR_NOM.get("noir_or").get().m_49966_());
        // The reservoir sits away from the wall, at (-2, 63, 0); its returned position is the one
        // stored on the saw when mouillee is true.
        BlockPos r = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(-2, 63, 0));
        ReservoirBlockEntity cuve = (ReservoirBlockEntity) m.m_7702_(r);
        // Filled with 4000, then pumped five times, so it is under pressure before any tick runs.
        cuve.verser(4000);
        for (int k = 0; k < 5; k++) cuve.pomper();
        ItemStack scie = new ItemStack(Marbres.SCIE_DIAMANT.get());
        Composants.set(scie, Marbres.ALLUME.get(), true);
        // 400 is the amount the screen test treats as a full tank (100 of 400 draws a quarter
        // gauge).
        Composants.set(scie, Marbres.ESSENCE.get(), 400);
        if (mouillee) Composants.set(scie, Marbres.ATTACHE.get(), r);
        // Returns the held stack, which leMoteurDeLaScieSEntend keeps so it can switch the saw off
        // later.
        return Jeu.tenir(j, scie);
    }

    /**
     * Counts every sound played since the last clear whose identifier path equals chemin, whatever
     * its namespace.
     */
    static long sons(String chemin) {
        return ClientHote.sons.stream().filter(s -> s.m_7904_().m_135815_().equals(chemin)).count();
    }

    /**
     * Counts only the drops still alive in the client particle list at the moment of the call.
     */
    static long gouttes(Minecraft mc) {
        return mc.particules.vivantes.stream().filter(p -> p instanceof GoutteParticle).count();
    }

    // Coupe à l'eau : pas de fissure, gerbe de gouttes, sons du bloc coupés, éclaboussure à la fin ; la scie mouillée s'égoutte
    @Test
    void laCoupeALEauMouilleEtSeTait() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        scene(m, j, true);
        Minecraft mc = Client.demarrer(m, j);
        Client.attaquer(true);
        // Two ticks of attack are enough for the client to target MUR and to spray drops.
        Client.jouer(m, 2);
        assertEquals(MUR, mc.f_91072_.cible);
        assertTrue(Rendu.fissures(mc.f_91060_).isEmpty());
        assertTrue(gouttes(mc) > 0);
        // At most 200 ticks, so a cut that never finishes ends the loop, and the assertion below
        // fails instead of hanging.
        for (int t = 0; t < 200 && !m.m_8055_(MUR).m_60795_(); t++) Client.jouer(m, 1);
        assertTrue(m.m_8055_(MUR).m_60795_());
        // Over the whole wet cut, neither a calcite hit nor a calcite break sound is played.
        assertEquals(0, sons("block.calcite.hit") + sons("block.calcite.break"));
        // fin de coupe : quatre éclaboussures sous le centre du bloc
        assertEquals(4, mc.f_91073_.particules.stream().filter(p -> p.type() == ParticleTypes.f_123769_ && Math.abs(p.y() - (MUR.m_123342_() + 0.2)) < 1e-6).count());
        // Releasing attack and clearing the live particles means any drop seen afterwards comes
        // from the wet saw, not from the cut.
        Client.attaquer(false);
        mc.particules.vivantes.clear();
        Client.jouer(m, 6);
        List<GoutteParticle> egouttures = mc.particules.vivantes.stream().filter(p -> p instanceof GoutteParticle).map(GoutteParticle.class::cast).toList();
        assertFalse(egouttures.isEmpty());
        // les gouttes tombent, éclaboussent le sol et disparaissent
        Client.jouer(m, 15);
        assertTrue(egouttures.stream().noneMatch(GoutteParticle::m_107276_));
        // The floor splash has y between 64 and 64.6, well below the end-of-cut splashes at MUR's
        // y plus 0.2, which is 65.2.
        assertTrue(mc.f_91073_.particules.stream().anyMatch(p -> p.type() == ParticleTypes.f_123769_ && p.y() > 64 && p.y() < 64.6));
    }

    // À sec, la fissure reste et le bloc sonne ; aucune goutte
    @Test
    void aSecLaCoupeSeVoitEtSEntend() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        scene(m, j, false);
        Minecraft mc = Client.demarrer(m, j);
        Client.attaquer(true);
        // Without the reservoir link the same five ticks leave a crack on MUR, play two calcite
        // hits and make no drop.
        Client.jouer(m, 5);
        assertEquals(MUR, Rendu.fissures(mc.f_91060_).values().iterator().next().m_139985_());
        assertEquals(2, sons("block.calcite.hit"));
        assertEquals(0, gouttes(mc));
    }

    // Les sons du moteur : ralenti en boucle, accélération à l'appui, plein régime après 90 tics, décélération au relâché
    @Test
    void leMoteurDeLaScieSEntend() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        ItemStack scie = scene(m, j, false);
        // Both wall blocks are replaced, so attacking reaches no marble and only engine sounds are
        // heard.
        m.m_46597_(MUR, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_());
        m.m_46597_(MUR.m_7495_(), net.minecraft.world.level.block.Blocks.f_50016_.m_49966_());
        Client.demarrer(m, j);
        Client.jouer(m, 1);
        // One tick with the saw on and attack released gives exactly one sound: the idle loop,
        // played as a SonDeScie.
        assertEquals(List.of("scie_ralenti"), ClientHote.sons.stream().map(s -> s.m_7904_().m_135815_()).toList());
        assertInstanceOf(SonDeScie.class, ClientHote.sons.get(0));
        Client.attaquer(true);
        // After 89 attack ticks the acceleration has started once but full speed has not; the 90th
        // tick starts it.
        Client.jouer(m, 89);
        assertEquals(1, sons("scie_accel"));
        assertEquals(0, sons("scie_regime"));
        Client.jouer(m, 1);
        assertEquals(1, sons("scie_regime"));
        Client.attaquer(false);
        // Releasing attack plays a deceleration within two ticks and stops the full-speed sound.
        Client.jouer(m, 2);
        assertEquals(1, sons("scie_decel"));
        assertTrue(ClientHote.sonsArretes.stream().anyMatch(s -> s.m_7904_().m_135815_().equals("scie_regime")));
        // Switching the saw off plays a second deceleration and stops the idle loop.
        Composants.set(scie, Marbres.ALLUME.get(), false);
        Client.jouer(m, 2);
        assertEquals(2, sons("scie_decel"));
        assertTrue(ClientHote.sonsArretes.stream().anyMatch(s -> s.m_7904_().m_135815_().equals("scie_ralenti")));
    }
}
