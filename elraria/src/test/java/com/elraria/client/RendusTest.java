/*
 * Checks that client rendering follows game state. Each test places blocks in a fresh world and
 * starts the client. It then changes state by inserting items, pouring water, pumping, adding
 * energy or changing what the player holds or wears. It captures the vertices drawn for named
 * models through Client and ClientHote. It asserts vertex counts, or whether geometry moved
 * between frames. apres isolates a single frame, memes compares two frames, and hauteur measures
 * how tall the geometry of one render type is.
 */
package com.elraria.client;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.Jeu;
import com.elraria.Marbres;
import com.elraria.block.entity.PolisseuseBlockEntity;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.client.renderer.MarteauRenderer;
import com.elraria.item.MarteauItem;
import com.elraria.item.ReservoirDosItem;
import com.pridedor.port1201.Composants;
import hote.ClientHote;
import hote.ClientHote.Sommet;
import java.util.List;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class RendusTest {
    /**
     * Runs tics - 1 ticks, clears the captured vertices, then runs one more tick. The returned
     * list therefore holds only the last frame's vertices for that model. With tics = 1 the first
     * call runs zero ticks.
     */
    static List<Sommet> apres(net.minecraft.server.level.ServerLevel m, int tics, String modele) {
        Client.jouer(m, tics - 1);
        Client.effacer();
        Client.jouer(m, 1);
        return Client.de(modele);
    }

    // mêmes sommets, au flottant près
    static boolean memes(List<Sommet> a, List<Sommet> b) {
        // A vertex pair differs when the sum of its absolute x, y and z gaps exceeds 1e-4. The
        // size check comes after the loop, so lists of different lengths also count as different.
        for (int i = 0; i < a.size(); i++)
            if (Math.abs(a.get(i).x() - b.get(i).x()) + Math.abs(a.get(i).y() - b.get(i).y()) + Math.abs(a.get(i).z() - b.get(i).z()) > 1e-4) return false;
        return a.size() == b.size();
    }

    static double hauteur(RenderType type) {
        var y = ClientHote.sommets.stream().filter(s -> s.type() == type).mapToDouble(Sommet::y).summaryStatistics();
        // Returns 0 when nothing of that type was drawn, otherwise max y minus min y. For example,
        // vertices between 0.1 and 0.9 give 0.8.
        return y.getCount() == 0 ? 0 : y.getMax() - y.getMin();
    }

    /**
     * Builds a diamond saw stack with the given on/off flag and essence set to 300.
     */
    static ItemStack scie(boolean allumee) {
        ItemStack s = new ItemStack(Marbres.SCIE_DIAMANT.get());
        Composants.set(s, Marbres.ALLUME.get(), allumee);
        Composants.set(s, Marbres.ESSENCE.get(), 300);
        return s;
    }

    // Le tambour tourne en marche (un tour en 60 tics), immobile à l'arrêt ; la colonne d'eau suit l'eau versée
    @Test
    void lesRendusDeBlocsSuiventLeurEtat() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        BlockPos p = Jeu.poser(j, Marbres.POLISSEUSE_OBJET.get(), new BlockPos(0, 63, 3));
        BlockPos r = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(3, 63, 3));
        Client.demarrer(m, j);
        List<Sommet> arret = apres(m, 1, "block/polisseuse_tambour");
        // The stopped drum draws 24 vertices. With the reservoir still empty, nothing of the
        // Sheets type has any height.
        assertEquals(24, arret.size());
        assertEquals(0, hauteur(Sheets.m_110792_()));
        // While idle, the drum's vertices are unchanged seven ticks later.
        assertTrue(memes(arret, apres(m, 7, "block/polisseuse_tambour")));
        ((PolisseuseBlockEntity) m.m_7702_(p)).entree().insertItem(0, new ItemStack(Marbres.CONCASSES_PAR_NOM.get("gris").get(), 8), false);
        List<Sommet> marche = apres(m, 1, "block/polisseuse_tambour");
        // With one turn every 60 ticks, the pose 30 ticks later is half a turn away and differs.
        // Another 30 ticks, 60 after marche, brings it back to the same pose.
        assertFalse(memes(marche, apres(m, 30, "block/polisseuse_tambour")));
        assertTrue(memes(marche, apres(m, 30, "block/polisseuse_tambour")));

        // Holding that item and clicking the reservoir twice must bring its water to 2000.
        for (int seaux = 1; seaux <= 2; seaux++) {
            Jeu.tenir(j, Items.f_42447_);
            Jeu.clic(j, r);
        }
        assertEquals(2000, ((ReservoirBlockEntity) m.m_7702_(r)).eau());
        Client.jouer(m, 1);
        double deux = hauteur(Sheets.m_110792_());
        ((ReservoirBlockEntity) m.m_7702_(r)).tirer(1000);
        Client.effacer();
        Client.jouer(m, 1);
        assertEquals(deux / 2, hauteur(Sheets.m_110792_()), 1e-5);
        // Guards against the halving check passing trivially with both heights at 0.
        assertTrue(deux > 0);
    }

    // L'aiguille du réservoir rejoint la pression pompée ; hélice et aiguille de la cuve électrique s'animent quand elle pompe
    @Test
    void aiguillesEtHeliceSuiventLesCuves() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        BlockPos r = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(2, 63, 2));
        BlockPos e = Jeu.poser(j, Marbres.RESERVOIR_ELECTRIQUE_OBJET.get(), new BlockPos(-2, 63, 2));
        Client.demarrer(m, j);
        // The propeller and both gauges are captured from the same frame.
        List<Sommet> helice = apres(m, 1, "block/reservoir_electrique_helice"), aiguille = Client.de("block/reservoir_aiguille"),
                electrique = Client.de("block/reservoir_electrique_aiguille");
        // Before any pumping, the propeller and the reservoir gauge stay still over five ticks.
        assertTrue(memes(helice, apres(m, 5, "block/reservoir_electrique_helice")) && memes(aiguille, Client.de("block/reservoir_aiguille")));
        Jeu.tenir(j, ItemStack.f_41583_);
        // Three empty-hand clicks must give pressure 60.
        for (int k = 0; k < 3; k++) Jeu.clic(j, r);
        assertEquals(60, ((ReservoirBlockEntity) m.m_7702_(r)).pression());
        ((ReservoirElectriqueBlockEntity) m.m_7702_(e)).courant().receiveEnergy(20000, false);
        m.m_46597_(e.m_7918_(-1, 0, 0), Blocks.f_49990_.m_49966_());
        // After 40 ticks the reservoir gauge has left its rest pose and the electric gauge has
        // moved. One tick later the reservoir gauge has settled, while the propeller keeps
        // turning.
        List<Sommet> pompee = apres(m, 40, "block/reservoir_aiguille");
        helice = Client.de("block/reservoir_electrique_helice");
        assertFalse(memes(aiguille, pompee) || memes(electrique, Client.de("block/reservoir_electrique_aiguille")));
        assertTrue(memes(pompee, apres(m, 1, "block/reservoir_aiguille")));
        assertFalse(memes(helice, Client.de("block/reservoir_electrique_helice")));
    }

    // La scie en main (lame qui tourne si le moteur tourne), le marteau selon sa chaleur, le réservoir au dos, le tuyau
    @Test
    void lesRendusDuJoueurSuiventCeQuIlPorte() {
        var m = Jeu.monde();
        var j = Jeu.joueur(m);
        BlockPos r = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(2, 63, 2));
        Minecraft mc = Client.demarrer(m, j);
        Jeu.tenir(j, new ItemStack(Marbres.SCIE_NUE.get()));
        // The bare saw draws its 24-vertex chassis and no diamond blade.
        assertEquals(24, apres(m, 1, "scie/chassis").size());
        assertEquals(0, Client.de("scie/lame_diamant").size());
        Jeu.tenir(j, scie(false));
        List<Sommet> lame = apres(m, 1, "scie/lame_diamant");
        assertEquals(24, lame.size());
        // With the engine off, the blade stays still.
        assertTrue(memes(lame, apres(m, 3, "scie/lame_diamant")));
        Jeu.tenir(j, scie(true));
        lame = apres(m, 1, "scie/lame_diamant");
        // With the engine on, the blade pose differs after 20 ticks and matches again after 40
        // ticks in total.
        assertFalse(memes(lame, apres(m, 20, "scie/lame_diamant")));
        assertTrue(memes(lame, apres(m, 20, "scie/lame_diamant")));
        assertTrue(Client.de("scie/chassis").size() == 24 && Client.traces("fin leash") > 0);
        // Before the saw is attached, nothing of this render type is drawn.
        assertEquals(0, ClientHote.sommets.stream().filter(s -> s.type() == RenderType.m_110475_()).count());

        ItemStack attachee = scie(true);
        // Attaching the saw to the reservoir at r makes 100 vertices of this render type appear.
        Composants.set(attachee, Marbres.ATTACHE.get(), r);
        Jeu.tenir(j, attachee);
        Client.effacer();
        Client.jouer(m, 1);
        List<Sommet> tuyau = ClientHote.sommets.stream().filter(s -> s.type() == RenderType.m_110475_()).toList();
        assertEquals(100, tuyau.size());
        // Captured vertices are relative to the camera. The reservoir outlet is therefore shifted
        // by the camera position before one vertex is required to lie within 0.05 of it.
        Vec3 bout = ((ReservoirBlockEntity) m.m_7702_(r)).sortie().m_82546_(mc.f_91063_.m_109153_().m_90583_());
        assertTrue(tuyau.stream().anyMatch(s -> new Vec3(s.x(), s.y(), s.z()).m_82554_(bout) < 0.05), bout.toString());

        ItemStack marteau = new ItemStack(Marbres.MARTEAU_POINTE.get());
        Composants.set(marteau, Marbres.CHALEUR.get(), 60);
        Jeu.tenir(j, marteau);
        // The hammer with heat 60 is drawn with the DEGRES model chosen by MarteauItem.marche. The
        // bare hammer uses NU.
        String chaud = MarteauRenderer.DEGRES[MarteauItem.marche(marteau)].m_135815_();
        assertEquals(24, apres(m, 1, chaud).size());
        Jeu.tenir(j, Marbres.MARTEAU.get());
        assertEquals(24, apres(m, 1, MarteauRenderer.NU.m_135815_()).size());

        ItemStack dos = new ItemStack(Marbres.RESERVOIR_DOS.get());
        ReservoirDosItem.poser(dos, 1000);
        // Uses the third-person back camera. Without the item in the chest slot nothing is drawn
        // for reservoir_dos; once it is worn, 24 vertices appear.
        mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
        assertEquals(0, apres(m, 1, "block/reservoir_dos").size());
        j.m_8061_(EquipmentSlot.CHEST, dos);
        assertEquals(24, apres(m, 1, "block/reservoir_dos").size());
    }
}
