/*
 * Tests the two-block polisher: placement, item piping by side, processing time, its menu and what
 * breaking it drops. For each test the fields build a fresh world and a player, and place a
 * polisher on top of (0,63,2). The machine stands at ou and its part one block south at partie.
 * tuyau reaches either block's item capability from a given side; the part forwards to the master
 * machine's inventories.
 */
package com.elraria;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.block.PolisseuseBlock;
import com.elraria.block.entity.PolisseuseBlockEntity;
import com.elraria.block.entity.PolisseusePartBlockEntity;
import com.elraria.menu.PolisseuseMenu;
import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.Caps;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class PolisseuseTest {
    /**
     * JUnit makes a new instance for every test method, so each test starts with its own world and
     * its own freshly placed machine at (0,64,2), with the part at (0,64,3).
     */
    ServerLevel m = Jeu.monde();
    ServerPlayer j = Jeu.joueur(m);
    BlockPos ou = Jeu.poser(j, Marbres.POLISSEUSE_OBJET.get(), new BlockPos(0, 63, 2));
    BlockPos partie = ou.m_121945_(Direction.SOUTH);

    /**
     * Returns the item handler that block p exposes on side cote, the same lookup a pipe would
     * make.
     */
    IItemHandler tuyau(BlockPos p, Direction cote) {
        return Caps.get(m, Capabilities.ItemHandler.BLOCK, p, cote);
    }

    Item concasse() {
        return Marbres.CONCASSES_PAR_NOM.get("blanc").get();
    }

    // Polisseuse posée d'un clic, sa partie derrière ; un concassé donne 2 roulés en 160 ticks, EN_MARCHE le montre
    @Test
    void politUnConcasseEnDeuxRoules() {
        assertEquals(Marbres.POLISSEUSE.get(), m.m_8055_(ou).m_60734_());
        // The player built by Jeu faces south, so the machine faces north, back toward the player;
        // the part lies behind it, to the south.
        assertEquals(Direction.NORTH, m.m_8055_(ou).m_61143_(PolisseuseBlock.FACING));
        assertEquals(ou, ((PolisseusePartBlockEntity) m.m_7702_(partie)).avant());
        assertTrue(tuyau(ou, Direction.UP).insertItem(0, new ItemStack(concasse()), false).m_41619_());
        // After DUREE − 1 ticks the machine is still running and the output is empty. One more
        // tick puts 2 rolled blocks in the output. With the input now empty, EN_MARCHE is off on
        // the tick after that.
        Jeu.ticks(m, PolisseuseBlockEntity.DUREE - 1);
        assertTrue(m.m_8055_(ou).m_61143_(PolisseuseBlock.EN_MARCHE));
        IItemHandler dessous = tuyau(ou, Direction.DOWN);
        assertTrue(dessous.getStackInSlot(0).m_41619_());
        Jeu.ticks(m, 1);
        assertEquals(Marbres.ROULES_PAR_NOM.get("blanc").get().m_5456_(), dessous.getStackInSlot(0).m_41720_());
        assertEquals(2, dessous.getStackInSlot(0).m_41613_());
        Jeu.ticks(m, 1);
        assertFalse(m.m_8055_(ou).m_61143_(PolisseuseBlock.EN_MARCHE));
    }

    // Pas de pose quand la place de la partie, derrière, est prise
    @Test
    void pasDePoseSansPlaceDerriere() {
        BlockPos ailleurs = new BlockPos(3, 64, 2);
        // The first try has stone in the part's spot, so nothing is placed. Once that spot is
        // cleared, the same placement succeeds.
        m.m_46597_(ailleurs.m_121945_(Direction.SOUTH), Blocks.f_50069_.m_49966_());
        Jeu.poser(j, Marbres.POLISSEUSE_OBJET.get(), ailleurs.m_7495_());
        assertTrue(m.m_8055_(ailleurs).m_60795_());
        m.m_46597_(ailleurs.m_121945_(Direction.SOUTH), Blocks.f_50016_.m_49966_());
        Jeu.poser(j, Marbres.POLISSEUSE_OBJET.get(), ailleurs.m_7495_());
        assertEquals(Marbres.POLISSEUSE.get(), m.m_8055_(ailleurs).m_60734_());
    }

    // Les tuyaux : dessus et côtés dans l'entrée (concassé seul), dessous la sortie (qui ne prend rien), la partie comme le maître
    @Test
    void lesTuyauxAtteignentEntreeEtSortieParCote() {
        // The east side refuses an item that is not crushed marble, and the bottom side accepts
        // nothing. The part's east side passes 3 crushed items into the master's input slot.
        assertFalse(tuyau(ou, Direction.EAST).insertItem(0, new ItemStack(Items.f_42447_), false).m_41619_());
        assertFalse(tuyau(ou, Direction.DOWN).insertItem(0, new ItemStack(concasse()), false).m_41619_());
        assertTrue(tuyau(partie, Direction.EAST).insertItem(0, new ItemStack(concasse(), 3), false).m_41619_());
        PolisseuseBlockEntity machine = (PolisseuseBlockEntity) m.m_7702_(ou);
        assertEquals(3, machine.entree().getStackInSlot(0).m_41613_());
        // With 63 rolled blocks already in the output, one batch of 2 would make 65, more than a
        // 64 stack. The machine stays off until the output is emptied through the part's bottom
        // side, then starts on the next tick.
        machine.sortie().setStackInSlot(0, new ItemStack(Marbres.ROULES_PAR_NOM.get("blanc").get(), 63));
        Jeu.ticks(m, 1);
        assertFalse(m.m_8055_(ou).m_61143_(PolisseuseBlock.EN_MARCHE));
        assertEquals(63, tuyau(partie, Direction.DOWN).extractItem(0, 64, false).m_41613_());
        Jeu.ticks(m, 1);
        assertTrue(m.m_8055_(ou).m_61143_(PolisseuseBlock.EN_MARCHE));
    }

    // Le panneau s'ouvre d'un clic sur la machine comme sur sa partie
    @Test
    void lePanneauSOuvreDesDeuxBlocs() {
        Jeu.tenir(j, ItemStack.f_41583_);
        // Both blocks are clicked in turn, and each click must leave the polisher menu as the
        // player's open container.
        for (BlockPos p : List.of(ou, partie)) {
            j.m_6915_();
            Jeu.clic(j, p);
            assertInstanceOf(PolisseuseMenu.class, j.f_36096_);
        }
    }

    // Casser la partie casse la machine et donne ce que sa casse donnerait : le contenu toujours,
    // l'objet au bon outil seulement (ni à main nue, ni en créatif) ; les deux blocs s'en vont
    @Test
    void laCasseLacheObjetEtContenu() {
        ((PolisseuseBlockEntity) m.m_7702_(ou)).entree().setStackInSlot(0, new ItemStack(concasse(), 5));
        Jeu.tenir(j, ItemStack.f_41583_);
        // With an empty hand, breaking the part removes both blocks. Only the 5 crushed items in
        // the input drop, not the machine item.
        assertTrue(hote.Joueur.casser(j, partie));
        assertTrue(m.m_8055_(ou).m_60795_());
        assertTrue(m.m_8055_(partie).m_60795_());
        assertEquals(List.of("5 blanc_concasse"), Jeu.parTerre(m).stream().map(s -> s.m_41613_() + " " + s.m_41720_()).toList());
        // With this ability flag set, breaking the part adds no drop: the only dropped stack is
        // still the one from the first break.
        j.m_150110_().f_35937_ = true;
        Jeu.poser(j, Marbres.POLISSEUSE_OBJET.get(), ou.m_7495_());
        assertTrue(hote.Joueur.casser(j, partie));
        assertEquals(1, Jeu.parTerre(m).size());
        j.m_150110_().f_35937_ = false;
        Jeu.poser(j, Marbres.POLISSEUSE_OBJET.get(), ou.m_7495_());
        // A running hammer counts as the right tool here, so the machine item drops too.
        Jeu.tenir(j, ScieTest.enMarche(Marbres.MARTEAU_POINTE.get(), 300));
        assertTrue(hote.Joueur.casser(j, partie));
        assertTrue(Jeu.parTerre(m).stream().anyMatch(s -> s.m_41720_() == Marbres.POLISSEUSE_OBJET.get()));
    }
}
