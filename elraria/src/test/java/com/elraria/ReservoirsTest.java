/*
 * Covers the pressure reservoir, the electric reservoir and the back tank item, using the mB,
 * pressure and FE amounts each one reports. Each test starts from a fresh world and player set up
 * by the field initialisers. dit reads the player's latest chat message and its arguments. seaux
 * pours buckets until the reservoir refuses one.
 */
package com.elraria;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.block.ReservoirElectriqueBlock;
import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.item.ReservoirDosItem;
import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.Caps;
import hote.Joueur;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import org.junit.jupiter.api.Test;

class ReservoirsTest {
    ServerLevel m = Jeu.monde();
    ServerPlayer j = Jeu.joueur(m);

    /**
     * Returns the last message the player received, cast to MutableComponent so its args can be
     * read.
     */
    MutableComponent dit() {
        return (MutableComponent) j.messages.get(j.messages.size() - 1);
    }

    // Verse des seaux d'eau jusqu'au refus ; rend le nombre de seaux pris.
    int seaux(BlockPos ou) {
        int n = 0;
        while (n < 20) {
            Jeu.tenir(j, Items.f_42447_);
            Jeu.clic(j, ou);
            if (!j.m_21205_().m_150930_(Items.f_42446_)) return n;
            n++;
        }
        return n;
    }

    // Réservoir sous pression : un seau verse 1000 mB (4000 au plus), la main vide pompe 20 (100 au plus) et dit l'état
    @Test
    void reservoirSousPression() {
        BlockPos ou = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(0, 63, 2));
        ReservoirBlockEntity cuve = (ReservoirBlockEntity) m.m_7702_(ou);
        // 4 buckets × 1000 mB reach the 4000 mB limit; the fifth bucket is refused with the
        // reservoir_plein message.
        assertEquals(4, seaux(ou));
        assertEquals(4000, cuve.eau());
        assertEquals("message.moreblock_marble.scie.reservoir_plein", dit().getString());
        Jeu.tenir(j, ItemStack.f_41583_);
        Jeu.clic(j, ou);
        // An empty-hand click pumps 20 pressure. Five more clicks would reach 120, but pressure
        // stops at 100, and the last message becomes pression_max.
        assertEquals(20, cuve.pression());
        assertEquals("message.moreblock_marble.reservoir.etat", dit().getString());
        assertEquals("1.2", dit().args[2]);
        for (int i = 0; i < 5; i++) Jeu.clic(j, ou);
        assertEquals(100, cuve.pression());
        assertEquals("message.moreblock_marble.reservoir.pression_max", dit().getString());
    }

    // La tuyauterie ne prend que l'eau, jusqu'à la capacité, et ne rend rien ; sans pression la cuve ne sert pas de coupe
    @Test
    void tuyauterieDuReservoir() {
        BlockPos ou = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(0, 63, 2));
        IFluidHandler t = Caps.get(m, Capabilities.FluidHandler.BLOCK, ou, Direction.NORTH);
        // Another fluid is refused entirely. Water fills 3900 mB, and then only 100 mB of the next
        // 500 fits. Draining returns nothing.
        assertEquals(0, t.fill(new FluidStack(Fluids.f_76195_, 500), IFluidHandler.FluidAction.EXECUTE));
        assertEquals(3900, t.fill(new FluidStack(Fluids.f_76193_, 3900), IFluidHandler.FluidAction.EXECUTE));
        assertEquals(100, t.fill(new FluidStack(Fluids.f_76193_, 500), IFluidHandler.FluidAction.EXECUTE));
        assertTrue(t.drain(100, IFluidHandler.FluidAction.EXECUTE).isEmpty());
        ReservoirBlockEntity cuve = (ReservoirBlockEntity) m.m_7702_(ou);
        assertEquals(4000, cuve.eau());
        // A full reservoir cannot serve a cut at pressure 0; a single pump makes it able to.
        assertFalse(cuve.debite());
        cuve.pomper();
        assertTrue(cuve.debite());
    }

    // Réservoir électrique : du courant et une source d'eau voisine : 250 mB tous les 10 ticks pour 20 FE ; LIT dès 80 FE
    @Test
    void reservoirElectriquePompe() {
        BlockPos ou = Jeu.poser(j, Marbres.RESERVOIR_ELECTRIQUE_OBJET.get(), new BlockPos(0, 63, 2));
        ReservoirElectriqueBlockEntity cuve = (ReservoirElectriqueBlockEntity) m.m_7702_(ou);
        IEnergyStorage courant = Caps.get(m, Capabilities.EnergyStorage.BLOCK, ou, Direction.UP);
        // All 100 FE are accepted. With no water source next to it, 10 ticks pump nothing, but LIT
        // is on because 100 FE is above the 80 FE threshold.
        assertEquals(100, courant.receiveEnergy(100, false));
        Jeu.ticks(m, 10);
        assertEquals(0, cuve.eau());
        assertTrue(m.m_8055_(ou).m_61143_(ReservoirElectriqueBlock.LIT));
        m.m_46597_(ou.m_121945_(Direction.EAST), Blocks.f_49990_.m_49966_());
        Jeu.ticks(m, 10);
        // Once a water block is next to it, each 10-tick period adds 250 mB for 20 FE. After the
        // first period: 250 mB and 100 − 20 = 80 FE, still able to cut. After the second: 500 mB
        // and 60 FE, so LIT is off and the reservoir can no longer cut.
        assertEquals(250, cuve.eau());
        assertEquals(80, cuve.energie());
        assertTrue(cuve.debite());
        Jeu.ticks(m, 10);
        assertEquals(500, cuve.eau());
        assertFalse(m.m_8055_(ou).m_61143_(ReservoirElectriqueBlock.LIT));
        assertFalse(cuve.debite());
        Jeu.tenir(j, ItemStack.f_41583_);
        Jeu.clic(j, ou);
        assertEquals("message.moreblock_marble.reservoir_electrique.sans_courant", dit().getString());
        // 60 + 1000 = 1060 FE, which the status message reports as args[2], next to the 500 mB
        // water as args[0].
        courant.receiveEnergy(1000, false);
        Jeu.clic(j, ou);
        assertEquals("message.moreblock_marble.reservoir_electrique.etat", dit().getString());
        assertEquals(500, dit().args[0]);
        assertEquals(1060, dit().args[2]);
        Jeu.tenir(j, Items.f_42447_);
        // A bucket adds 1000 mB on top of the pumped 500.
        Jeu.clic(j, ou);
        assertEquals(1500, cuve.eau());
    }

    // Réservoir dorsal : se remplit à une source (un seau à la fois, 2000 au plus), puis se porte au torse
    @Test
    void reservoirDorsalALaSource() {
        // A source block is placed one block south of the player and one block down, in front of
        // the player's southward gaze. The uses below differ only in the angle passed to
        // m_146926_.
        m.m_46597_(Jeu.ICI.m_121945_(Direction.SOUTH).m_7495_(), Blocks.f_49990_.m_49966_());
        j.m_146926_(60);
        ItemStack dos = Jeu.tenir(j, Marbres.RESERVOIR_DOS.get());
        Joueur.utiliser(j, InteractionHand.MAIN_HAND);
        // At 60 each use draws one bucket: 1000 mB after the first, and 2000 after the third, the
        // tank's limit, with the stack still in hand.
        assertEquals(1000, ReservoirDosItem.eau(dos));
        Joueur.utiliser(j, InteractionHand.MAIN_HAND);
        Joueur.utiliser(j, InteractionHand.MAIN_HAND);
        assertEquals(2000, ReservoirDosItem.eau(dos));
        assertSame(dos, j.m_21205_());
        // At −45 the use moves the tank to the chest slot with its water and empties the hand.
        j.m_146926_(-45);
        Joueur.utiliser(j, InteractionHand.MAIN_HAND);
        ItemStack porte = j.m_6844_(EquipmentSlot.CHEST);
        assertEquals(2000, ReservoirDosItem.eau(porte));
        assertTrue(j.m_21205_().m_41619_());
    }

    // Le réservoir dorsal puise dans un réservoir posé ce qui lui manque ; sa capacité fluide ne prend que l'eau
    @Test
    void reservoirDorsalAuReservoirPose() {
        BlockPos ou = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(0, 63, 2));
        ReservoirBlockEntity cuve = (ReservoirBlockEntity) m.m_7702_(ou);
        // The reservoir holds 3000 and the back tank 500. A click moves the 1500 mB the tank
        // lacks, leaving 2000 in the tank and 1500 in the reservoir.
        cuve.verser(3000);
        ItemStack dos = Jeu.tenir(j, Marbres.RESERVOIR_DOS.get());
        ReservoirDosItem.poser(dos, 500);
        Jeu.clic(j, ou);
        assertEquals(2000, ReservoirDosItem.eau(dos));
        assertEquals(1500, cuve.eau());
        IFluidHandlerItem cap = Caps.get(dos, Capabilities.FluidHandler.ITEM);
        // Draining 1500 leaves 500 mB; another fluid is refused; 1000 mB of water brings the tank
        // back to 1500.
        assertEquals(1500, cap.drain(1500, IFluidHandler.FluidAction.EXECUTE).getAmount());
        assertEquals(0, cap.fill(new FluidStack(Fluids.f_76195_, 1000), IFluidHandler.FluidAction.EXECUTE));
        assertEquals(1000, cap.fill(new FluidStack(Fluids.f_76193_, 1000), IFluidHandler.FluidAction.EXECUTE));
        assertEquals(1500, ReservoirDosItem.eau(dos));
    }
}
