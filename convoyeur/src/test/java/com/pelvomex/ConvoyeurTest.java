/*
 * Tests the conveyor belt mod end to end through the Jeu fixture. Each test builds a fresh
 * stone-floored world, places belts by having the player right-click, advances server ticks and
 * then checks belt shapes, redstone state, parcel positions, item handler behaviour, dropped
 * entities and client rendering. The static helpers below read that state back. forme and le
 * inspect a belt, conduit fetches its item handler for one side, tombes lists dropped item
 * entities, and clic performs a right-click. The mod is loaded once by Jeu and shared by all
 * tests, while the world and player are new for each Jeu.
 */
package com.pelvomex;

import static com.pelvomex.convoyeur.ConvoyeurBlock.*;
import static com.pelvomex.convoyeur.ConvoyeurBlockEntity.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelvomex.convoyeur.*;
import com.pridedor.port1201.Capabilities;
import com.pridedor.port1201.Caps;
import hote.ClientHote;
import hote.Joueur;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ConvoyeurTest {
    /**
     * Floor block under the first belt in most tests: tapis(O, ...) places the belt one block
     * above it, which ramassage treats as the block spanning x and z 0 to 1.
     */
    static final BlockPos O = BlockPos.f_121853_;

    /**
     * The cargo used throughout; assertions tell parcels apart by their stack counts.
     */
    static ItemStack seaux(int n) { return new ItemStack(Items.f_42446_, n); }
    static BlockPos at(int x, int y, int z) { return new BlockPos(x, y, z); }
    /**
     * Reads the FORME property (PLAT, MONTE or DESCEND in these tests) from the block state at p.
     */
    static Forme forme(Jeu j, BlockPos p) { return j.monde.m_8055_(p).m_61143_(FORME); }
    /**
     * Copies each parcel's le, its progress along the belt in block lengths, with the front edge
     * at 1 (see retenue).
     */
    static float[] le(Jeu j, BlockPos p) {
        // The array keeps list order, which Colis.trier makes front-first, so index 0 is the
        // parcel nearest the front.
        List<Colis> c = j.be(p).colis();
        float[] r = new float[c.size()];
        for (int i = 0; i < r.length; i++) r[i] = c.get(i).le;
        return r;
    }
    /**
     * Goes through the same Caps lookup a pipe would use, so these checks cover the capability as
     * the world exposes it for side cote.
     */
    static IItemHandler conduit(Jeu j, BlockPos p, Direction cote) { return Caps.get(j.monde, Capabilities.ItemHandler.BLOCK, p, cote); }
    /**
     * Lists every item entity in the test world; tests use it to prove nothing fell or to inspect
     * what did.
     */
    static List<ItemEntity> tombes(Jeu j) { return j.monde.m_45976_(ItemEntity.class, null); }
    static void clic(Jeu j, BlockPos p, Direction face) { Joueur.clicDroit(j.joueur, InteractionHand.MAIN_HAND, p, face); }

    // Chargement — bloc, objet (info-bulle grise), entité de bloc, onglet, capacité d'objets et rendu inscrits
    @Test
    void chargement() {
        Jeu j = new Jeu();
        ResourceLocation id = new ResourceLocation(Atelier.MODID, "tapis_roulant");
        Item objet = Convoyeur.TAPIS_ROULANT_OBJET.get();
        // assertSame, not assertEquals: a lookup by id must give back the very instance held by
        // Convoyeur, which shows the deferred registers reached the registries.
        assertSame(Convoyeur.TAPIS_ROULANT.get(), BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).m_7745_(id));
        assertSame(objet, BuiltInRegistries.de(ForgeRegistries.Keys.ITEMS).m_7745_(id));
        assertSame(objet, Item.m_41439_(Convoyeur.TAPIS_ROULANT.get()));
        assertSame(Convoyeur.TAPIS_ROULANT_BE.get(), BuiltInRegistries.de(Registries.f_256922_).m_7745_(id));
        List<Component> lignes = new ArrayList<>();
        // The host's MutableComponent exposes cle and styles, so the translation key and GRAY
        // formatting can be checked without a language file.
        objet.m_7373_(new ItemStack(objet), j.monde, lignes, null);
        MutableComponent l = (MutableComponent) lignes.get(0);
        assertEquals("tooltip.moreindustry_workshop.tapis_roulant", l.cle);
        assertEquals(List.of(ChatFormatting.GRAY), l.styles);
        CreativeModeTab onglet = BuiltInRegistries.de(Registries.f_279569_).m_7745_(new ResourceLocation(Atelier.MODID, "atelier"));
        assertEquals("itemGroup." + Atelier.MODID, onglet.m_40786_().getString());
        assertSame(objet, onglet.m_40787_().m_41720_());
        // The tab's content is whatever Convoyeur.remplir emits, expected here to be the belt item
        // alone.
        assertEquals(List.of(objet), onglet.elements().stream().map(ItemStack::m_41720_).toList());
        // Built from the default state without being placed, so the capability check depends on
        // the entity alone and not on the world.
        ConvoyeurBlockEntity be = new ConvoyeurBlockEntity(O, Convoyeur.TAPIS_ROULANT.get().m_49966_());
        assertTrue(be.getCapability(ForgeCapabilities.ITEM_HANDLER, NORTH).isPresent());
        // Passes only if the block entity renderer was registered for this type in the host's
        // client registry.
        assertTrue(ClientHote.rendusBE.containsKey(Convoyeur.TAPIS_ROULANT_BE.get()));
    }

    // Pose — le sens vient du joueur, la pente des tapis voisins, qui se reforment à leur tour
    @Test
    void pose() {
        Jeu j = new Jeu();
        // Yaw 0 looks south and 270 east; the asserts below show FACING takes the player's look
        // direction.
        BlockPos a = j.tapis(O, 0), e = j.tapis(at(2, 0, 0), 270);
        assertEquals(SOUTH, j.monde.m_8055_(a).m_61143_(FACING));
        assertEquals(EAST, j.monde.m_8055_(e).m_61143_(FACING));
        assertEquals(Forme.PLAT, forme(j, a));
        // MARCHE is true because nothing powers the spot at placement.
        assertTrue(j.monde.m_8055_(a).m_61143_(MARCHE));
        // Stone ahead (south, +z) of a and one level up, so the belt h on it sits one block higher
        // than a.
        j.poser(at(0, 1, 1), Blocks.f_50069_);
        BlockPos h = j.tapis(at(0, 1, 1), 0);
        // a changes shape only after h is placed, which shows existing neighbours re-evaluate when
        // a belt appears.
        assertEquals(Forme.MONTE, forme(j, a));
        assertEquals(Forme.PLAT, forme(j, h));
    }

    // Pentes MONTE/DESCEND (pas pour un tapis de travers, défaites au retrait) ; les colis montent et descendent
    @Test
    void pentes() {
        Jeu j = new Jeu();
        j.poser(at(0, 1, 1), Blocks.f_50069_);
        j.poser(at(2, 1, 0), Blocks.f_50069_);
        j.poser(at(-2, 1, 1), Blocks.f_50069_);
        // a climbs toward h, which lies ahead and one level higher.
        BlockPos a = j.tapis(O, 0), h = j.tapis(at(0, 1, 1), 0);
        // h2 stands on raised stone with d one block ahead and one lower; the lower belt d takes
        // DESCEND.
        BlockPos h2 = j.tapis(at(2, 1, 0), 0), d = j.tapis(at(2, 0, 1), 0);
        // This raised belt faces east, across t's southward direction, so t below and behind it
        // stays PLAT.
        j.tapis(at(-2, 1, 1), 270);
        BlockPos t = j.tapis(at(-2, 0, 0), 0);
        assertEquals(Forme.MONTE, forme(j, a));
        assertEquals(Forme.DESCEND, forme(j, d));
        assertEquals(Forme.PLAT, forme(j, t));
        j.be(a).recevoir(seaux(1), SOUTH, false);
        j.be(h2).recevoir(seaux(2), SOUTH, false);
        // avance's rule ceil((1 - le) / VITESSE) gives 16 ticks from le 0; 17 leaves one spare, so
        // both parcels have just crossed onto h and d.
        j.ticks(17);
        assertTrue(j.be(a).colis().isEmpty() && j.be(h2).colis().isEmpty());
        assertEquals(1, j.be(h).colis().get(0).objet.m_41613_());
        assertEquals(2, j.be(d).colis().get(0).objet.m_41613_());
        assertTrue(le(j, h)[0] < ESPACE && le(j, d)[0] < ESPACE);
        // With h gone, a has no higher belt ahead and flattens back to PLAT.
        assertTrue(Joueur.casser(j.joueur, h));
        assertEquals(Forme.PLAT, forme(j, a));
    }

    // La redstone arrête la courroie et son retrait la relance ; posé sous tension, le tapis part arrêté
    @Test
    void redstone() {
        Jeu j = new Jeu();
        BlockPos a = j.tapis(O, 0);
        j.be(a).recevoir(seaux(1), SOUTH, false);
        // PILE answers 15 on every side, and at (1, 1, 0) it stands next to a.
        j.poser(at(1, 1, 0), Jeu.PILE);
        assertFalse(j.monde.m_8055_(a).m_61143_(MARCHE));
        j.ticks(3);
        // Stopped: three ticks leave the parcel at its entry position 0.
        assertArrayEquals(new float[]{0}, le(j, a));
        j.poser(at(1, 1, 0), Blocks.f_50016_);
        assertTrue(j.monde.m_8055_(a).m_61143_(MARCHE));
        // One tick after the source is replaced moves the parcel exactly one VITESSE step.
        j.ticks(1);
        assertArrayEquals(new float[]{VITESSE}, le(j, a));
        // The source is placed before the belt at (2, 1, 0) beside it, so that belt starts with
        // MARCHE false.
        j.poser(at(3, 1, 0), Jeu.PILE);
        assertFalse(j.monde.m_8055_(j.tapis(at(2, 0, 0), 0)).m_61143_(MARCHE));
    }

    // Objets posés sur le dessus où l'on vise (sans place, gardés en main) ; main vide sur le côté, tout revient
    @Test
    void aLaMain() {
        Jeu j = new Jeu();
        BlockPos p = j.tapis(O, 0);
        j.tenir(seaux(5));
        clic(j, p, UP);
        // The whole stack of 5 leaves the hand and becomes one parcel.
        assertTrue(j.joueur.m_21205_().m_41619_());
        assertEquals(1, j.be(p).colis().size());
        assertEquals(5, j.be(p).colis().get(0).objet.m_41613_());
        assertEquals(0.5F - 0.12F, j.be(p).colis().get(0).le, 1e-5);
        // The spot clicked is now taken, so this item stays in the hand and no parcel is added.
        j.tenir(new ItemStack(Items.f_42448_));
        clic(j, p, UP);
        assertEquals(1, j.joueur.m_21205_().m_41613_());
        assertEquals(1, j.be(p).colis().size());
        j.tenir(ItemStack.f_41583_);
        // Empty hand on a side face: every parcel goes back to the player.
        clic(j, p, NORTH);
        assertTrue(j.be(p).colis().isEmpty());
        int n = 0;
        // Sums buckets over inventory slots 0 to 35, since the stack may be split or placed in any
        // slot.
        for (int i = 0; i < 36; i++) if (j.joueur.m_150109_().m_8020_(i).m_150930_(Items.f_42446_)) n += j.joueur.m_150109_().m_8020_(i).m_41613_();
        assertEquals(5, n);
    }

    // Les colis avancent de 1/16 par tick, passent au tapis suivant, et tombent devant au bout de la ligne
    @Test
    void avance() {
        Jeu j = new Jeu();
        // b is directly in front of a, so a hands its parcel on and b is the end of the line.
        BlockPos a = j.tapis(O, 0), b = j.tapis(at(0, 0, 1), 0);
        j.tenir(seaux(3));
        clic(j, a, UP);
        float depart = le(j, a)[0];
        j.ticks(1);
        assertEquals(depart + VITESSE, le(j, a)[0], 1e-5);
        int n = 1;
        // Capped at 20 ticks so a stuck parcel fails the assert instead of looping forever.
        while (!j.be(a).colis().isEmpty() && n < 20) { j.ticks(1); n++; }
        // Ticks to leave a are ceil((1 - depart) / VITESSE); for a start at 0.38 that is ceil(0.62
        // / 0.0625) = ceil(9.92) = 10.
        assertEquals((int) Math.ceil((1 - depart) / VITESSE), n);
        assertEquals(1, j.be(b).colis().size());
        assertTrue(tombes(j).isEmpty());
        j.ticks(17);
        assertTrue(j.be(b).colis().isEmpty());
        ItemEntity e = tombes(j).get(0);
        assertEquals(3, e.m_32055_().m_41613_());
        // b covers z 1 to 2 and faces south (+z), so the drop lands beyond z 2 and moves south.
        assertTrue(e.m_20189_() > 2 && e.m_20184_().f_82481_ > 0);
    }

    // Ordre et espacement des colis — l'avant d'abord, ESPACE derrière le précédent, sans reculer
    @Test
    void espacement() {
        // Parcels built as (stack, le, graine), deliberately out of order.
        List<Colis> c = new ArrayList<>(List.of(new Colis(seaux(1), 0.0F, 1), new Colis(seaux(2), 0.5F, 2), new Colis(seaux(3), 0.45F, 3)));
        Colis.trier(c);
        // trier sorts by le from the front: 0.5 (graine 2), 0.45 (3), 0 (1).
        assertEquals(List.of(2, 3, 1), c.stream().map(x -> x.graine).toList());
        // The limit function returns 0.55 for every parcel, standing for whatever blocks the front
        // of the belt.
        Colis.avancer(c, VITESSE, ESPACE, x -> 0.55);
        // The front parcel would reach 0.5 + 0.0625 = 0.5625 but stops at the 0.55 limit.
        assertEquals(0.55F, c.get(0).le, 1e-6);
        // The second would reach 0.5125 but must stay ESPACE behind 0.55; since that bound is not
        // above 0.45 and parcels never move back, it stays at 0.45.
        assertEquals(0.45F, c.get(1).le, 1e-6);
        // The last is far behind, so it moves the full step from 0 to VITESSE.
        assertEquals(VITESSE, c.get(2).le, 1e-6);
        // avant keeps the position before this step, 0.5, which the renderer can blend from.
        assertEquals(0.5F, c.get(0).avant, 1e-6);
        // libre holds when a position is at least ESPACE from every parcel; half an ESPACE from
        // one is too close.
        assertTrue(Colis.libre(c, c.get(0).le + ESPACE, ESPACE));
        assertFalse(Colis.libre(c, c.get(2).le + ESPACE / 2, ESPACE));
    }

    // Un bloc plein sans inventaire retient les colis, qui s'alignent à ESPACE d'écart
    @Test
    void retenue() {
        Jeu j = new Jeu();
        // a faces south with stone straight ahead: a full block with no inventory.
        BlockPos a = j.tapis(O, 0);
        j.poser(at(0, 1, 1), Blocks.f_50069_);
        // NORTH is the back of a south-facing belt, where parcels enter at le 0.
        IItemHandler arriere = conduit(j, a, NORTH);
        for (int i = 0; i < 3; i++) {
            assertTrue(arriere.insertItem(0, seaux(1), false).m_41619_());
            // Four ticks between inserts leave each parcel 0.25 behind the one before.
            j.ticks(4);
        }
        j.ticks(30);
        // Held by the stone, the parcels close up at the front edge, exactly ESPACE apart.
        assertArrayEquals(new float[]{1, 1 - ESPACE, 1 - 2 * ESPACE}, le(j, a), 1e-5F);
        assertTrue(tombes(j).isEmpty());
    }

    // Livraison dans un conteneur devant (en partie s'il est presque plein), ou sous une place libre
    @Test
    void livraison() {
        Jeu j = new Jeu();
        BlockPos a = j.tapis(O, 0), b = j.tapis(at(2, 0, 0), 0);
        // A crate ahead of a at belt height, and another below the empty spot ahead of b.
        j.poser(at(0, 1, 1), Jeu.CAISSE);
        j.poser(at(2, 0, 1), Jeu.CAISSE);
        int max = Items.f_42446_.m_41459_();
        // The crate ahead of a has room for only one more bucket.
        Jeu.caisse(at(0, 1, 1)).insertItem(0, seaux(max - 1), false);
        j.be(a).recevoir(seaux(3), SOUTH, false);
        j.be(b).recevoir(seaux(3), SOUTH, false);
        j.ticks(20);
        // One bucket fills the crate to max, and the other 2 stay on a as a single parcel.
        assertEquals(max, Jeu.caisse(at(0, 1, 1)).getStackInSlot(0).m_41613_());
        assertEquals(2, j.be(a).colis().get(0).objet.m_41613_());
        // The lower crate takes all 3 through the free space above it, so nothing is left on b and
        // nothing drops.
        assertEquals(3, Jeu.caisse(at(2, 0, 1)).getStackInSlot(0).m_41613_());
        assertTrue(j.be(b).colis().isEmpty() && tombes(j).isEmpty());
    }

    // Conduits — entrée par l'arrière (début), les côtés et le dessus (milieu), jamais par l'avant ; rien ne sort
    @Test
    void conduits() {
        Jeu j = new Jeu();
        BlockPos p = j.tapis(O, 0);
        ItemStack s = seaux(4);
        // SOUTH is the front of this belt; the same stack object comes back, untouched and
        // refused.
        assertSame(s, conduit(j, p, SOUTH).insertItem(0, s, false));
        // A simulated insert reports acceptance but must not add a parcel.
        assertTrue(conduit(j, p, NORTH).insertItem(0, s, true).m_41619_());
        assertTrue(j.be(p).colis().isEmpty());
        assertTrue(conduit(j, p, NORTH).insertItem(0, s, false).m_41619_());
        assertTrue(conduit(j, p, EAST).insertItem(0, seaux(2), false).m_41619_());
        // The back entry lands at le 0 and the side entry at 0.5; the list is front-first, so 0.5
        // comes first.
        assertArrayEquals(new float[]{0.5F, 0}, le(j, p));
        ItemStack t = seaux(1);
        // The middle spot is taken by the side parcel, so inserts from the top and the other side
        // are refused.
        assertSame(t, conduit(j, p, UP).insertItem(0, t, false));
        assertSame(t, conduit(j, p, WEST).insertItem(0, t, false));
        // Extraction yields nothing, and the single slot always reads as empty.
        assertTrue(conduit(j, p, NORTH).extractItem(0, 64, false).m_41619_());
        assertTrue(conduit(j, p, NORTH).getStackInSlot(0).m_41619_());
        assertEquals(List.of(2, 4), j.be(p).colis().stream().map(c -> c.objet.m_41613_()).toList());
    }

    // Un objet jeté sur le tapis est ramassé là où il est ; qui marche dessus est poussé, sauf accroupi
    @Test
    void ramassage() {
        Jeu j = new Jeu();
        BlockPos p = j.tapis(O, 0);
        // Dropped above the belt at z 0.3 within the block.
        ItemEntity e = new ItemEntity(j.monde, 0.5, 1.5, 0.3, seaux(2));
        j.monde.m_7967_(e);
        for (int i = 0; i < 4 && !e.m_213877_(); i++) j.ticks(1);
        assertTrue(e.m_213877_());
        // The parcel starts where the entity was, at z 0.3, which for a south-facing belt is le
        // 0.3.
        assertEquals(0.3F, le(j, p)[0], 1e-5);
        assertEquals(2, j.be(p).colis().get(0).objet.m_41613_());
        // Standing on the belt surface at its centre.
        j.joueur.m_6021_(0.5, 1 + SURFACE, 0.5);
        j.ticks(1);
        Vec3 v = j.joueur.m_20184_();
        // Pushed only along +z, the belt's direction, with no sideways component.
        assertTrue(v.f_82481_ > 0 && v.f_82479_ == 0);
        j.joueur.m_20256_(Vec3.f_82478_);
        // Sneaking, per the test's own comment, so the belt must not push.
        j.joueur.m_20260_(true);
        j.ticks(1);
        assertEquals(Vec3.f_82478_, j.joueur.m_20184_());
    }

    // La liste des colis est enregistrée, relue et envoyée aux clients ; cassé, le tapis lâche ses colis
    @Test
    void casse() {
        Jeu j = new Jeu();
        BlockPos p = j.tapis(O, 0);
        j.tenir(seaux(3));
        clic(j, p, UP);
        j.be(p).recevoir(new ItemStack(Items.f_42447_), SOUTH, false);
        // The test world records the position whenever a block update is sent to clients.
        assertTrue(j.monde.envois.contains(p));
        CompoundTag disque = j.be(p).m_187482_();
        ClientboundBlockEntityDataPacket paquet = (ClientboundBlockEntityDataPacket) j.be(p).m_58483_();
        // The saved tag and the client packet's data must both round-trip to the same parcels.
        for (CompoundTag donnees : List.of(disque, paquet.donnees)) {
            ConvoyeurBlockEntity lu = new ConvoyeurBlockEntity(p, j.monde.m_8055_(p));
            lu.m_142466_(donnees);
            // Compared as text through texte, so stack, position and seed must all match in order.
            assertEquals(texte(j.be(p).colis()), texte(lu.colis()));
        }
        assertTrue(Joueur.casser(j.joueur, p));
        List<String> lache = tombes(j).stream().map(x -> x.m_32055_().toString()).sorted().toList();
        assertEquals(List.of(new ItemStack(Convoyeur.TAPIS_ROULANT_OBJET.get()).toString(), seaux(3).toString(),
                new ItemStack(Items.f_42447_).toString()).stream().sorted().toList(), lache);
        // Every drop, the belt item included, spawns exactly at the block centre.
        for (ItemEntity e : tombes(j)) assertEquals(0, e.m_20238_(Vec3.m_82512_(p)), 1e-9, "au centre du bloc");
    }

    /**
     * One string per parcel, stack@le#graine, so a list compare checks order, position and seed
     * together.
     */
    static List<String> texte(List<Colis> c) { return c.stream().map(x -> x.objet + "@" + x.le + "#" + x.graine).toList(); }

    // Rendu — les colis dessinés le long du tapis et de ses pentes, lissés entre deux ticks
    @Test
    void rendu() {
        Jeu j = new Jeu();
        j.poser(at(3, 1, -2), Blocks.f_50069_);
        // m faces east toward (3, 2, -2), one level up, where the next belt goes; that makes m
        // MONTE.
        BlockPos p = j.tapis(O, 0), m = j.tapis(at(2, 0, -2), 270);
        j.tapis(at(3, 1, -2), 270);
        j.be(p).recevoir(seaux(1), SOUTH, false);
        j.ticks(1);
        ClientHote.demarrer(j.monde, j.joueur);
        // Partial ticks 0, 0.5 and 1 sample the frame between two server ticks.
        float[] a = centre(0), b = centre(0.5F), c = centre(1);
        // Halfway through the tick the drawn parcel has moved half a step along +z, showing
        // interpolation.
        assertArrayEquals(new float[]{0, 0, VITESSE / 2}, moins(b, a), 1e-4F);
        assertArrayEquals(new float[]{0, 0, VITESSE}, moins(c, a), 1e-4F);
        // Clears p's live parcel list so the next frames draw only the parcel on m.
        j.be(p).colis().clear();
        j.be(m).recevoir(seaux(1), EAST, false);
        j.ticks(1);
        assertEquals(Forme.MONTE, forme(j, m));
        // On a MONTE belt facing east, one tick moves the drawing up by as much as it moves east:
        // VITESSE in x and in y.
        assertArrayEquals(new float[]{VITESSE, VITESSE, 0}, moins(centre(1), centre(0)), 1e-4F);
    }

    /**
     * Componentwise difference of two vertex averages.
     */
    static float[] moins(float[] a, float[] b) { return new float[]{a[0] - b[0], a[1] - b[1], a[2] - b[2]}; }

    /**
     * Renders one frame at partial tick t and returns the average of all captured vertices.
     */
    static float[] centre(float t) {
        ClientHote.sommets.clear();
        ClientHote.image(t);
        float[] r = new float[3];
        for (ClientHote.Sommet s : ClientHote.sommets) { r[0] += s.x(); r[1] += s.y(); r[2] += s.z(); }
        // Checked before dividing, so an empty frame fails here instead of producing NaN averages.
        assertFalse(ClientHote.sommets.isEmpty());
        for (int i = 0; i < 3; i++) r[i] /= ClientHote.sommets.size();
        return r;
    }
}
