/*
 * Checks what the mod registers once it is loaded, what order its creative tab shows, and how
 * rouleDe maps items. Every test first calls Jeu.monde, which loads the mod only once and builds a
 * fresh world. duMod reduces a registry to the paths of the entries in the mod's namespace. The
 * counts below are built from 12 varieties, each with 8 block forms.
 */
package com.elraria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ChargementTest {
    /**
     * The raw cast lets any value be looked up for its key. Only the path is kept, so entries
     * compare as "vert_dalle" rather than with the namespace prefix.
     */
    static List<String> duMod(Registry<?> r) {
        return r.valeurs().stream().map(v -> ((Registry<Object>) r).m_7981_(v)).filter(id -> id.m_135827_().equals(Marbres.MODID))
                .map(ResourceLocation::m_135815_).toList();
    }

    // Chargement : 12 variétés × 8 blocs et un concassé chacune, machines, outils, menus, composants, sons, particules, carrière
    @Test
    void leModSeChargeAvecTousSesObjets() {
        Jeu.monde();
        List<String> blocs = duMod(BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS));
        List<String> objets = duMod(BuiltInRegistries.de(ForgeRegistries.Keys.ITEMS));
        // 96 = 12 varieties × 8 forms, plus 4 other blocks.
        assertEquals(96 + 4, blocs.size());
        // The empty suffix is the base block, so the eight names run from "vert" to "vert_roule".
        for (String forme : List.of("", "_pilier", "_dalle", "_escalier", "_muret", "_plaque", "_bouton", "_roule"))
            assertTrue(blocs.contains("vert" + forme), forme);
        // 96 block items, 12 crushed items and 13 further items, which must include the names
        // checked on the next line.
        assertEquals(96 + 12 + 13, objets.size());
        assertTrue(objets.containsAll(List.of("gris_concasse", "scie", "scie_lame_diamant", "marteau_pointe", "reservoir_dos", "livre")));
        // The part block is registered (see the block-entity check below) but gets no item of its
        // own.
        assertFalse(objets.contains("polisseuse_part"));
        // The block-entity and menu lists are sorted first, so only their contents matter and not
        // registration order.
        assertEquals(List.of("polisseuse", "polisseuse_part", "reservoir", "reservoir_electrique"),
                duMod(BuiltInRegistries.de(Registries.f_256922_)).stream().sorted().toList());
        assertEquals(List.of("polisseuse", "scie"), duMod(BuiltInRegistries.de(Registries.f_256798_)).stream().sorted().toList());
        assertEquals(List.of("carriere"), duMod(BuiltInRegistries.de(Registries.f_256833_)));
        assertEquals(4, duMod(BuiltInRegistries.de(Registries.f_256840_)).size());
        assertEquals(2, duMod(BuiltInRegistries.de(Registries.f_256890_)).size());
        // Each component entry must resolve to a value; the failure message names the entry by its
        // id.
        for (var h : Marbres.COMPOSANTS.getEntries()) assertNotNull(h.get(), h.getId().toString());
        assertEquals(6, Marbres.COMPOSANTS.getEntries().size());
    }

    // L'onglet créatif, dans son ordre fixe : familles par variété, puis livre, machines et outils
    @Test
    void lOngletGardeSonOrdre() {
        Jeu.monde();
        // The 121 stacks fall in fixed slots. Indexes 0..83 hold 7 forms × 12 varieties, with each
        // form's 12 varieties in a row (blanc at 0, vert at 11). Indexes 84..95 hold the crushed
        // items and 96..107 the rolled ones (vert last, at 107). The book sits at 108, and the
        // hammer closes the list at 120.
        List<Item> onglet = Marbres.ONGLET.get().elements().stream().map(ItemStack::m_41720_).toList();
        assertEquals(96 + 12 + 13, onglet.size());
        // The tab icon is the blanc_or base block, not the first item in the list.
        assertEquals(Marbres.BLOCS_PAR_NOM.get("blanc_or").get().m_5456_(), Marbres.ONGLET.get().m_40787_().m_41720_());
        assertEquals(Marbres.BLOCS_PAR_NOM.get("blanc").get().m_5456_(), onglet.get(0));
        assertEquals(Marbres.BLOCS_PAR_NOM.get("vert").get().m_5456_(), onglet.get(11));
        assertEquals(Marbres.CONCASSES_PAR_NOM.get("blanc").get(), onglet.get(84));
        assertEquals(Marbres.ROULES_PAR_NOM.get("vert").get().m_5456_(), onglet.get(107));
        assertEquals(Marbres.LIVRE.get(), onglet.get(108));
        assertEquals(Marbres.MARTEAU_POINTE.get(), onglet.get(120));
    }

    // rouleDe : un concassé donne le roulé de sa variété ; rien d'autre n'en donne
    @Test
    void rouleDeNeConnaitQueLesConcasses() {
        Jeu.monde();
        // Only a crushed stack maps to the rolled block of the same variety; a rolled block, an
        // unrelated item and the empty stack all give null.
        assertEquals(Marbres.ROULES_PAR_NOM.get("rose").get().m_5456_(), Marbres.rouleDe(new ItemStack(Marbres.CONCASSES_PAR_NOM.get("rose").get())));
        assertNull(Marbres.rouleDe(new ItemStack(Marbres.ROULES_PAR_NOM.get("rose").get())));
        assertNull(Marbres.rouleDe(new ItemStack(Items.f_42447_)));
        assertNull(Marbres.rouleDe(ItemStack.f_41583_));
    }
}
