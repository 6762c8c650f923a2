package com.elraria;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.item.Carburant;
import com.elraria.item.MarteauItem;
import com.pridedor.port1201.Composants;
import hote.Joueur;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class MarteauTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh world and player.
     */
    ServerLevel m = Jeu.monde();
    ServerPlayer j = Jeu.joueur(m);
    BlockPos cible = new BlockPos(0, 63, 2);

    // Armé et en marche, le marteau creuse la pierre et emporte les blocs autour ; chaque bloc use et brûle.
    // L'obsidienne exige le rang diamant : le marteau, au rang fer, la laisse.
    @Test
    void leMarteauEmporteLesBlocsAutour() {
        // Pitch 90 looks straight down, so the blocks around are taken in the plane of the DOWN
        // face.
        j.m_146926_(90);
        BlockPos obsidienne = cible.m_7918_(1, 0, 1);
        m.m_46597_(obsidienne, Blocks.f_50080_.m_49966_());
        ItemStack marteau = Jeu.tenir(j, ScieTest.enMarche(Marbres.MARTEAU_POINTE.get(), 300));
        assertTrue(Joueur.casser(j, cible));
        assertTrue(m.m_8055_(cible).m_60795_());
        for (BlockPos p : Piquage.autour(cible, Direction.DOWN)) assertEquals(!p.equals(obsidienne), m.m_8055_(p).m_60795_(), p.toString());
        // Two blocks away lies outside the ring around the target.
        assertFalse(m.m_8055_(cible.m_7918_(0, 0, 2)).m_60795_());
        // The target plus 7 neighbours, with the obsidian left: 8 blocks, each costing 1
        // durability and 1 fuel (300 - 8 = 292).
        assertEquals(8, marteau.m_41773_());
        assertEquals(292, Carburant.niveau(marteau));
        assertTrue(MarteauItem.chaleurDe(marteau) > 0);
    }

    // Sans pointe ou moteur coupé, pas de creusage rapide ni de blocs emportés
    @Test
    void sansPointeNiMoteurLeMarteauNePiquePas() {
        j.m_146926_(90);
        float aLaMain = Joueur.frapper(j, cible, Direction.UP);
        Jeu.tenir(j, ScieTest.enMarche(Marbres.MARTEAU.get(), 300));
        // A running hammer without the point digs no faster than the hand.
        assertEquals(aLaMain, Joueur.frapper(j, cible, Direction.UP), 1e-6);
        ItemStack eteint = Jeu.tenir(j, ScieTest.enMarche(Marbres.MARTEAU_POINTE.get(), 300));
        Composants.set(eteint, Marbres.ALLUME.get(), false);
        float arrete = Joueur.frapper(j, cible, Direction.UP);
        Jeu.tenir(j, ScieTest.enMarche(Marbres.MARTEAU_POINTE.get(), 300));
        // Switched off with the point, it is faster than the hand but slower than when running.
        assertTrue(Joueur.frapper(j, cible, Direction.UP) > arrete && arrete > aLaMain);
        Jeu.tenir(j, eteint);
        assertTrue(Joueur.casser(j, cible));
        assertTrue(Piquage.autour(cible, Direction.DOWN).stream().noneMatch(p -> m.m_8055_(p).m_60795_()));
        assertEquals(0, MarteauItem.chaleurDe(eteint));
    }

    // Chaque frappe chauffe d'un cran ; en surchauffe le marteau ne creuse plus ; au repos il refroidit
    @Test
    void laChaleurMonteStoppeEtRetombe() {
        ItemStack marteau = Jeu.tenir(j, ScieTest.enMarche(Marbres.MARTEAU_POINTE.get(), 300));
        Joueur.frapper(j, cible, Direction.UP);
        Joueur.frapper(j, cible, Direction.UP);
        assertEquals(2, MarteauItem.chaleurDe(marteau));
        // Forced straight to the limit, where digging is refused.
        Composants.set(marteau, Marbres.CHALEUR.get(), MarteauItem.CHAUFFE_MAX);
        assertFalse(Joueur.casser(j, cible));
        assertEquals(Blocks.f_50069_, m.m_8055_(cible).m_60734_());
        Jeu.ticks(m, 5);
        // After 5 ticks the heat has not dropped yet.
        assertEquals(MarteauItem.CHAUFFE_MAX, MarteauItem.chaleurDe(marteau));
        Jeu.ticks(m, 20);
        int tiede = MarteauItem.chaleurDe(marteau);
        assertTrue(tiede < MarteauItem.CHAUFFE_MAX);
        // Waiting as many ticks as the remaining heat is enough to reach 0, so cooling drops at
        // least one step per tick.
        Jeu.ticks(m, tiede);
        assertEquals(0, MarteauItem.chaleurDe(marteau));
        assertTrue(Joueur.casser(j, cible));
    }
}
