/*
 * Tests the saw and the hammer: linking to a reservoir through ATTACHE, the panel's fuel and motor
 * buttons, cutting speed, drops, blade wear, and water cuts from the back tank or a linked source.
 * enMarche writes fuel and the on flag straight into the stack's components, skipping the panel.
 * Each test gets a fresh world and player, with ou at (0,64,2) as the spot where marble is set.
 * lache turns dropped stacks into "count id" strings that the tests compare as ordered lists.
 */
package com.elraria;

import static org.junit.jupiter.api.Assertions.*;

import com.elraria.block.entity.ReservoirBlockEntity;
import com.elraria.block.entity.ReservoirElectriqueBlockEntity;
import com.elraria.item.ReservoirDosItem;
import com.elraria.item.ScieItem;
import com.elraria.menu.ScieMenu;
import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.Caps;
import com.pridedor.port1201.Composants;
import com.pridedor.port1201.SimpleFluidContent;
import hote.Joueur;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ScieTest {
    // Un fluide d'un autre mod, rangé sous c:gasoline par les ressources de test.
    static final Fluid ESSENCE = BuiltInRegistries.de(ForgeRegistries.Keys.FLUIDS).enregistrer(new ResourceLocation("essai", "essence"), new Fluid());

    ServerLevel m = Jeu.monde();
    ServerPlayer j = Jeu.joueur(m);
    BlockPos ou = new BlockPos(0, 64, 2);
    Block blanc = Marbres.BLOCS_PAR_NOM.get("blanc").get();

    static ItemStack enMarche(Item quoi, int essence) {
        ItemStack s = new ItemStack(quoi);
        Composants.set(s, Marbres.ESSENCE.get(), essence);
        Composants.set(s, Marbres.ALLUME.get(), true);
        return s;
    }

    String dernierMot() {
        return j.messages.get(j.messages.size() - 1).getString();
    }

    /**
     * Uses the held item to open its panel; the cast fails if the held item opens some other
     * container.
     */
    ScieMenu panneau() {
        Joueur.utiliser(j, InteractionHand.MAIN_HAND);
        return (ScieMenu) j.f_36096_;
    }

    List<String> lache() {
        return Jeu.parTerre(m).stream().map(s -> s.m_41613_() + " " + s.m_41720_()).toList();
    }

    // La scie utilisée sur un réservoir s'y attache, et s'en détache hors de portée
    @Test
    void laScieSAttacheEtSeDetacheHorsDePortee() {
        BlockPos cuve = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(0, 63, 2));
        ItemStack scie = Jeu.tenir(j, Marbres.SCIE_FER.get());
        Jeu.clic(j, cuve);
        assertEquals(cuve, Composants.get(scie, Marbres.ATTACHE.get()));
        // At z 12.5 the link holds after a tick, and at z 13 it is dropped, so the range limit
        // falls between those two positions.
        j.m_6021_(0.5, 64, 12.5);
        Jeu.ticks(m, 1);
        assertEquals(cuve, Composants.get(scie, Marbres.ATTACHE.get()));
        j.m_6021_(0.5, 64, 13);
        Jeu.ticks(m, 1);
        assertNull(Composants.get(scie, Marbres.ATTACHE.get()));
    }

    // Le panneau : le bouton 0 n'allume pas sans essence, le bouton 1 fait le plein au seau de lave ; quatre valeurs affichées
    @Test
    void lePanneauFaitLePleinEtAllume() {
        ItemStack scie = Jeu.tenir(j, Marbres.SCIE_FER.get());
        ItemStack eau = new ItemStack(Marbres.RESERVOIR_DOS.get());
        ReservoirDosItem.poser(eau, 1000);
        j.m_150109_().m_36054_(eau);
        ScieMenu menu = panneau();
        // Without fuel the motor button fails with sans_essence. The fill button then fails with
        // sans_bidon, because a water back tank in slot 1 is not a fuel container, and its 1000 mB
        // stay untouched.
        assertFalse(menu.m_6366_(j, ScieMenu.BOUTON_MOTEUR));
        assertEquals("message.moreblock_marble.scie.sans_essence", dernierMot());
        assertFalse(menu.m_6366_(j, ScieMenu.BOUTON_PLEIN));
        assertEquals("message.moreblock_marble.scie.sans_bidon", dernierMot());
        assertEquals(1000, ReservoirDosItem.eau(j.m_150109_().m_8020_(1)));
        j.m_150109_().m_36054_(new ItemStack(Items.f_42448_));
        // Once the item from slot 2 is added, fill brings the saw to RESERVOIR_ESSENCE and leaves
        // f_42446_ in that slot. The motor then starts.
        assertTrue(menu.m_6366_(j, ScieMenu.BOUTON_PLEIN));
        assertEquals(ScieItem.RESERVOIR_ESSENCE, ScieItem.essenceDe(scie));
        assertTrue(j.m_150109_().m_8020_(2).m_150930_(Items.f_42446_));
        assertTrue(menu.m_6366_(j, ScieMenu.BOUTON_MOTEUR));
        Jeu.ticks(m, 1);
        // One tick later the panel shows 400 fuel, no hose, on, and a 400 fuel capacity.
        assertEquals(List.of(400, ScieMenu.SANS_TUYAU, 1, 400), List.of(menu.essence(), menu.eau(), menu.allume() ? 1 : 0, menu.reservoir()));
        // With fuel forced to 0, the next tick switches the saw off.
        Composants.set(scie, Marbres.ESSENCE.get(), 0);
        Jeu.ticks(m, 1);
        assertFalse(ScieItem.estAllume(scie));
    }

    // Le plein au bidon de c:gasoline verse ce qui manque (marteau : 300) et rend le bidon entamé
    @Test
    void lePleinAuBidonDEssence() {
        ItemStack marteau = Jeu.tenir(j, Marbres.MARTEAU_POINTE.get());
        ItemStack bidon = new ItemStack(Marbres.RESERVOIR_DOS.get());
        Composants.set(bidon, Marbres.CONTENU.get(), SimpleFluidContent.copyOf(new FluidStack(ESSENCE, 1000)));
        j.m_150109_().m_36054_(bidon);
        ScieMenu menu = panneau();
        assertTrue(menu.m_6366_(j, ScieMenu.BOUTON_PLEIN));
        // The hammer starts empty, so fill pours its whole 300 capacity from the 1000-unit can,
        // leaving 700. A second fill is refused as already full.
        assertEquals(300, ScieItem.essenceDe(marteau));
        assertEquals(700, ReservoirDosItem.eau(j.m_150109_().m_8020_(1)));
        assertFalse(menu.m_6366_(j, ScieMenu.BOUTON_PLEIN));
        assertEquals("message.moreblock_marble.scie.reservoir_plein", dernierMot());
        Jeu.ticks(m, 1);
        assertEquals(300, menu.reservoir());
    }

    // Armée et en marche, la scie coupe le marbre à la vitesse de sa lame, prend le butin, s'use et brûle
    @Test
    void laScieCoupeLeMarbre() {
        m.m_46597_(ou, blanc.m_49966_());
        float aLaMain = Joueur.frapper(j, ou, Direction.UP);
        ItemStack scie = Jeu.tenir(j, enMarche(Marbres.SCIE_FER.get(), 400));
        // An iron blade has speed 6.0, so the expected rate is hand speed × 6.0 × 100 / 30, which
        // is 20 times hand speed.
        assertEquals(aLaMain * 6.0F * 100 / 30, Joueur.frapper(j, ou, Direction.UP), 1e-4);
        assertTrue(Joueur.casser(j, ou));
        assertEquals(List.of("1 blanc_concasse"), lache());
        // One cut costs 1 durability and 1 fuel: 400 becomes 399.
        assertEquals(1, scie.m_41773_());
        assertEquals(399, ScieItem.essenceDe(scie));
        // à sec, la dalle double donne deux concassés, la simple un
        Block dalle = Marbres.DALLES_PAR_NOM.get("blanc").get();
        // Dry cuts crush a double slab into 2 items and a bottom slab into 1, following the single
        // crushed item from the full block.
        for (SlabType type : List.of(SlabType.DOUBLE, SlabType.BOTTOM)) {
            m.m_46597_(ou, dalle.m_49966_().m_61124_(SlabBlock.f_56353_, type));
            assertTrue(Joueur.casser(j, ou));
        }
        assertEquals(List.of("1 blanc_concasse", "2 blanc_concasse", "1 blanc_concasse"), lache());
    }

    // Sans lame, moteur coupé ou sans essence, la scie ne mord pas et le marbre ne lâche rien
    @Test
    void sansLameNiMoteurNiEssenceLaScieNeMordPas() {
        m.m_46597_(ou, blanc.m_49966_());
        float aLaMain = Joueur.frapper(j, ou, Direction.UP);
        ItemStack eteinte = enMarche(Marbres.SCIE_FER.get(), 400);
        Composants.set(eteinte, Marbres.ALLUME.get(), false);
        // A bare saw, a saw switched off, and a diamond saw with 0 fuel all mine at exactly hand
        // speed, and none of their breaks drops anything.
        for (ItemStack scie : List.of(enMarche(Marbres.SCIE_NUE.get(), 400), eteinte, enMarche(Marbres.SCIE_DIAMANT.get(), 0))) {
            m.m_46597_(ou, blanc.m_49966_());
            Jeu.tenir(j, scie);
            assertEquals(aLaMain, Joueur.frapper(j, ou, Direction.UP), 1e-6, scie.toString());
            assertTrue(Joueur.casser(j, ou));
        }
        assertEquals(List.of(), lache());
    }

    // Une lame usée jusqu'au bout laisse une scie nue
    @Test
    void laLameCasseeLaisseUneScieNue() {
        m.m_46597_(ou, blanc.m_49966_());
        ItemStack scie = Jeu.tenir(j, enMarche(Marbres.SCIE_FER.get(), 400));
        // Damage is set one short of the maximum, so the next cut breaks the blade. The held stack
        // becomes empty, and a bare saw turns up somewhere in the 36 inventory slots.
        scie.m_41721_(scie.m_41776_() - 1);
        assertTrue(Joueur.casser(j, ou));
        assertTrue(scie.m_41619_());
        assertTrue(java.util.stream.IntStream.range(0, 36).anyMatch(i -> j.m_150109_().m_8020_(i).m_150930_(Marbres.SCIE_NUE.get())));
    }

    // Coupe à l'eau au réservoir du dos : la dalle double rend deux dalles, et l'eau est tirée du dos
    @Test
    void laCoupeALEauRendLeBlocEtPuiseAuDos() {
        Block dalle = Marbres.DALLES_PAR_NOM.get("blanc").get();
        m.m_46597_(ou, dalle.m_49966_().m_61124_(SlabBlock.f_56353_, SlabType.DOUBLE));
        ItemStack dos = new ItemStack(Marbres.RESERVOIR_DOS.get());
        ReservoirDosItem.poser(dos, 1000);
        j.m_8061_(EquipmentSlot.CHEST, dos);
        Jeu.tenir(j, enMarche(Marbres.SCIE_FER.get(), 400));
        // One wet cut draws 25 mB from the worn tank (1000 to 975) and returns the double slab as
        // 2 slabs rather than crushed items.
        assertTrue(Joueur.casser(j, ou));
        assertEquals(List.of("2 blanc_dalle"), lache());
        assertEquals(975, ReservoirDosItem.eau(j.m_6844_(EquipmentSlot.CHEST)));
    }

    // Branchée, la scie tire sa coupe de la source (25 mB et 6 de pression, ou 25 mB et 80 FE) ; à sec, butin normal
    @Test
    void laCoupeALEauPuiseALaSourceBranchee() {
        // Both reservoirs hold 1000 mB, and the electric one also holds 1000 FE. The first cut is
        // made while linked to the pressure reservoir at pressure 0, so it is dry: 1 crushed item,
        // and the reservoir keeps its 1000.
        BlockPos p = Jeu.poser(j, Marbres.RESERVOIR_OBJET.get(), new BlockPos(1, 63, 2));
        BlockPos e = Jeu.poser(j, Marbres.RESERVOIR_ELECTRIQUE_OBJET.get(), new BlockPos(-1, 63, 2));
        ReservoirBlockEntity pression = (ReservoirBlockEntity) m.m_7702_(p);
        ReservoirElectriqueBlockEntity electrique = (ReservoirElectriqueBlockEntity) m.m_7702_(e);
        pression.verser(1000);
        electrique.verser(1000);
        Caps.get(m, Capabilities.EnergyStorage.BLOCK, e, null).receiveEnergy(1000, false);
        ItemStack dos = new ItemStack(Marbres.RESERVOIR_DOS.get());
        ReservoirDosItem.poser(dos, 1000);
        j.m_8061_(EquipmentSlot.CHEST, dos);
        ItemStack scie = Jeu.tenir(j, enMarche(Marbres.SCIE_FER.get(), 400));
        Jeu.clic(j, p);
        m.m_46597_(ou, blanc.m_49966_());
        assertTrue(Joueur.casser(j, ou));
        assertEquals(List.of("1 blanc_concasse"), lache());
        assertEquals(1000, pression.eau());
        // An empty-hand click pumps 20 pressure, and the relinked saw's next cut costs 25 mB and 6
        // pressure: 975 mB and 14.
        Jeu.tenir(j, ItemStack.f_41583_);
        Jeu.clic(j, p);
        Jeu.tenir(j, scie);
        m.m_46597_(ou, blanc.m_49966_());
        assertTrue(Joueur.casser(j, ou));
        assertEquals(List.of(975, 14), List.of(pression.eau(), pression.pression()));
        // Linking to the electric reservoir, one cut costs 25 mB and 80 FE: 975 mB and 1000 − 80 =
        // 920 FE.
        Jeu.clic(j, e);
        Jeu.ticks(m, 1);
        m.m_46597_(ou, blanc.m_49966_());
        assertTrue(Joueur.casser(j, ou));
        assertEquals(List.of(975, 920), List.of(electrique.eau(), electrique.energie()));
        // None of the three cuts drew on the worn tank while the saw was linked; the two wet cuts
        // dropped whole blocks.
        assertEquals(1000, ReservoirDosItem.eau(j.m_6844_(EquipmentSlot.CHEST)));
        assertEquals(List.of("1 blanc_concasse", "1 blanc", "1 blanc"), lache());
    }
}
