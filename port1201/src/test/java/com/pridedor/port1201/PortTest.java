/*
 * Exercises the mod's port layer end to end against a simulated host world, using the entries
 * brought in from ModEssai. preparer builds a fresh level and player before each test and empties
 * the shared JOURNAL, so each test's expected list holds only what that test caused. The tests
 * follow one feature each: tick relaying, registries, stack components, capabilities, payloads,
 * stream codecs, attachments, loot, block clicks, recipes, client hooks and the per-mod debug
 * property. The local Recette record and its SERIALISEUR are also reused by ReglesTest.
 */
package com.pridedor.port1201;

import static com.pridedor.port1201.ModEssai.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import hote.Chargeur;
import hote.ClientHote;
import hote.Joueur;
import hote.Monde;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PortTest {
    /**
     * Rebuilt for every test by preparer; poser and laches both act on this level.
     */
    ServerLevel niveau;
    ServerPlayer joueur;
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    @BeforeEach
    void preparer() {
        // charger runs first each time; the world and player are created only after it.
        charger();
        niveau = Monde.creer();
        joueur = Joueur.creer(niveau, new BlockPos(0, 1, 0));
        // Cleared after the world and player exist, so anything logged while building them never
        // shows up in a test's expected JOURNAL list.
        JOURNAL.clear();
    }

    /**
     * Puts the default state of b at (x, 1, 0), the player's height, and returns that position so
     * the caller can query or click it.
     */
    BlockPos poser(int x, net.minecraft.world.level.block.Block b) {
        BlockPos p = new BlockPos(x, 1, 0);
        niveau.m_46597_(p, b.m_49966_());
        return p;
    }

    /**
     * Tallies every item entity in the level by registry id; merge sums counts per id, so two
     * drops of pierre of one item each give pierre=2, and TreeMap keeps keys sorted for
     * comparison.
     */
    Map<String, Integer> laches() {
        Map<String, Integer> m = new TreeMap<>();
        for (ItemEntity e : niveau.m_45976_(ItemEntity.class, null))
            m.merge(BuiltInRegistries.f_257033_.m_7981_(e.m_32055_().m_41720_()).toString(), e.m_32055_().m_41613_(), Integer::sum);
        return m;
    }

    /**
     * Minimal recipe pairing a shaped pattern with a result stack, enough to drive
     * SerialiseurRecette in recettes and in ReglesTest.motifs.
     */
    record Recette(ShapedRecipePattern motif, ItemStack resultat) implements Recipe<Container> {}

    /**
     * Supplies a map codec for JSON and a stream codec for the network; the tests call it through
     * the methods SerialiseurRecette exposes.
     */
    static final SerialiseurRecette<Recette> SERIALISEUR = new SerialiseurRecette<>() {
        public MapCodec<Recette> codec() {
            // The pattern's own fields sit at the top level of the JSON object beside a "result"
            // field, the shape used by the JSON in recettes.
            return RecordCodecBuilder.mapCodec(i -> i.group(ShapedRecipePattern.MAP_CODEC.forGetter(Recette::motif),
                    Codecs.ITEM_STACK.fieldOf("result").forGetter(Recette::resultat)).apply(i, Recette::new));
        }

        public StreamCodec<? super FriendlyByteBuf, Recette> streamCodec() {
            // Encode writes the pattern, then the result; decode reads them back in that same
            // order, so changing one side alone misreads the bytes.
            return StreamCodec.of((b, r) -> {
                ShapedRecipePattern.STREAM_CODEC.encode(b, r.motif());
                ByteBufCodecs.ITEM_STACK.encode(b, r.resultat());
            }, b -> new Recette(ShapedRecipePattern.STREAM_CODEC.decode(b), ByteBufCodecs.ITEM_STACK.decode(b)));
        }
    };

    // Port.init inscrit les abonnés de son côté et relaie les ticks Forge en Pre/Post
    @Test
    void demarrage() {
        // JOURNAL must equal these seven entries exactly and in this order, so any extra, missing
        // or reordered event from the server tick or the client start fails the test.
        Monde.tick(niveau);
        ClientHote.demarrer(niveau, joueur);
        ClientHote.tick();
        assertEquals(List.of("serveur pre", "joueur pre", "entite post player", "niveau post true",
                "serveur post", "attache player", "client post"), JOURNAL);
    }

    // Les entrées différées sont résolues et nommées modid:nom après l'enregistrement
    @Test
    void registres() {
        // assertSame demands the very object held by the deferred entry, not just an equal one.
        assertSame(PIERRE.get(), BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).m_7745_(PIERRE.getId()));
        assertSame(COFFRE_OBJET.get(), BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(ID, "coffre")));
        assertSame(COFFRE.get(), COFFRE_OBJET.get().m_40614_());
        // List.copyOf lets the comparison cover order too: COFFRE must come before PIERRE.
        assertEquals(List.of(COFFRE, PIERRE), List.copyOf(BLOCS.getEntries()));
        assertEquals(ID + ":nombre", NOMBRE.get().id().toString());
        assertEquals(ID + ":compte", COMPTE.get().id().toString());
    }

    // Composants écrits dans l'étiquette de la pile ; réservoir porté par une pile
    @Test
    void composants() {
        ItemStack s = new ItemStack(BONUS.get()), t = new ItemStack(BONUS.get());
        // set reports the previous value, null here since the stack had none.
        assertNull(Composants.set(s, NOMBRE, 3));
        assertEquals(3, s.m_41783_().m_128451_(ID + ":nombre"));
        // update starts from the stored 3 rather than the default 0 and returns the new value 4.
        assertEquals(4, Composants.update(s, NOMBRE, 0, v -> v + 1));
        Composants.copy(NOMBRE, s, t);
        assertTrue(Composants.memes(s, t));
        // remove hands back the value it took off, 4 after the update above.
        assertEquals(4, Composants.remove(s, NOMBRE));
        assertFalse(Composants.has(s, NOMBRE));
        ItemStack bidon = new ItemStack(BIDON.get());
        // The tank lives in the FLUIDE component of bidon with a capacity of 1000.
        FluidHandlerItemStack f = new FluidHandlerItemStack(FLUIDE, bidon, 1000);
        assertEquals(600, f.fill(new FluidStack(Fluids.f_76193_, 600), FluidAction.EXECUTE));
        // After 600 already in, only 400 more fits the 1000 capacity.
        assertEquals(400, f.fill(new FluidStack(Fluids.f_76193_, 600), FluidAction.EXECUTE));
        // Lava is refused outright while the tank holds water.
        assertEquals(0, f.fill(new FluidStack(Fluids.f_76195_, 10), FluidAction.EXECUTE));
        assertEquals(300, f.drain(300, FluidAction.EXECUTE).getAmount());
        // Reading the component directly shows the drain wrote back to the stack: 1000 − 300 =
        // 700.
        assertEquals(700, Composants.get(bidon, FLUIDE).getAmount());
        // Asking for 1000 yields only the 700 left, which empties the tank.
        assertEquals(700, f.drain(1000, FluidAction.EXECUTE).getAmount());
        assertTrue(f.getFluidInTank(0).isEmpty());
    }

    // Caps répond pour un bloc (son fournisseur d'abord, puis l'entité), une pile, une entité
    @Test
    void capacites() {
        BlockPos p = poser(2, COFFRE.get());
        // UP gets the very HAUT object, while NORTH gets a 2-slot handler, so each side can be
        // answered by a different source.
        assertSame(HAUT, Caps.get(niveau, Capabilities.ItemHandler.BLOCK, p, Direction.UP));
        IItemHandler cote = Caps.get(niveau, Capabilities.ItemHandler.BLOCK, p, Direction.NORTH);
        assertEquals(2, cote.getSlots());
        // The position above the block holds nothing, so no handler is found.
        assertNull(Caps.get(niveau, Capabilities.ItemHandler.BLOCK, p.m_7494_(), Direction.UP));
        assertNotNull(Caps.get(new ItemStack(BIDON.get()), Capabilities.FluidHandler.ITEM));
        assertNull(Caps.get(new ItemStack(BONUS.get()), Capabilities.FluidHandler.ITEM));
        assertSame(ENERGIE, Caps.get(joueur, Capabilities.EnergyStorage.ENTITY));
    }

    // Une charge va au serveur, y est traitée, et la réponse revient au client ; une autre va droit au joueur
    @Test
    void charges() {
        // demarrer returns the client whose player appears in the client-side entries; clearing
        // afterwards drops startup entries.
        Minecraft mc = ClientHote.demarrer(niveau, joueur);
        JOURNAL.clear();
        Reseau.versServeur(new Ping(4));
        Reseau.versJoueur(joueur, new Pong("direct"));
        // Ping(4) is logged on the server with the server player, and its reply arrives on the
        // client carrying 5; the direct Pong logs its own text.
        assertEquals(List.of("ping 4 " + joueur, "pong5 " + mc.f_91074_, "direct " + mc.f_91074_), JOURNAL);
    }

    // Aller-retour des codecs de flux
    @Test
    void codecsDeFlux() {
        // Every value goes into one buffer in sequence, so the decodes must follow the encode
        // order exactly.
        ByteBuf b = Unpooled.buffer();
        ItemStack s = new ItemStack(BONUS.get(), 3);
        Composants.set(s, NOMBRE, 2);
        StreamCodec<ByteBuf, List<Integer>> liste = ByteBufCodecs.VAR_INT.apply(ByteBufCodecs.list());
        StreamCodec<ByteBuf, Optional<String>> texte = ByteBufCodecs.optional(ByteBufCodecs.STRING_UTF8);
        StreamCodec<ByteBuf, Map<ResourceLocation, Long>> table = ByteBufCodecs.map(ByteBufCodecs.RESOURCE_LOCATION, ByteBufCodecs.VAR_LONG);
        StreamCodec<ByteBuf, List<Integer>> parCodec = ByteBufCodecs.fromCodec(Codec.INT.listOf());
        StreamCodec<ByteBuf, Direction> sens = ByteBufCodecs.enumCodec(Direction.class);
        // 300 and -5 make the list need more than one byte per element and cover a negative value.
        liste.encode(b, List.of(1, 300, -5));
        // "é" takes two UTF-8 bytes; the empty optional that follows checks the absent case.
        texte.encode(b, Optional.of("é"));
        texte.encode(b, Optional.empty());
        // 1L << 40 is beyond the int range, so the long codec must keep the high bits.
        table.encode(b, Map.of(PIERRE.getId(), 1L << 40));
        parCodec.encode(b, List.of(2, 3));
        sens.encode(b, Direction.WEST);
        ByteBufCodecs.ITEM_STACK_LIST.encode(b, List.of(s));
        ByteBufCodecs.FLUID_STACK.encode(b, new FluidStack(Fluids.f_76193_, 250));
        assertEquals(List.of(1, 300, -5), liste.decode(b));
        assertEquals(Optional.of("é"), texte.decode(b));
        assertEquals(Optional.empty(), texte.decode(b));
        assertEquals(Map.of(PIERRE.getId(), 1L << 40), table.decode(b));
        assertEquals(List.of(2, 3), parCodec.decode(b));
        assertEquals(Direction.WEST, sens.decode(b));
        assertTrue(ItemStack.m_41728_(s, ByteBufCodecs.ITEM_STACK_LIST.decode(b).get(0)));
        assertEquals(250, ByteBufCodecs.FLUID_STACK.decode(b).getAmount());
        // No bytes may remain, proving each decoder consumed exactly what its encoder wrote.
        assertEquals(0, b.readableBytes());
    }

    // Attachés sur une entité, une entité de bloc et un tronçon (dans les données du monde)
    @Test
    void attaches() {
        // getData returns the default 5 without storing it, which is why setData next reports no
        // previous value.
        assertEquals(5, Attaches.getData(joueur, COMPTE));
        assertNull(Attaches.setData(joueur, COMPTE, 8));
        assertEquals(Optional.of(8), Attaches.getExistingData(joueur, COMPTE));
        assertEquals(8, Attaches.removeData(joueur, COMPTE));
        assertFalse(Attaches.hasData(joueur, COMPTE));
        BlockPos p = poser(3, COFFRE.get());
        Attaches.setData(niveau.m_7702_(p), COMPTE, 3);
        // The placed entity's saved data is loaded into a fresh CoffreBE, so the attachment must
        // travel inside that data to read back as 3.
        CoffreBE relu = new CoffreBE(p, COFFRE.get().m_49966_());
        relu.m_142466_(niveau.m_7702_(p).m_187482_());
        assertEquals(3, Attaches.getData(relu, COMPTE));
        LevelChunk c = niveau.m_46745_(p);
        Attaches.setData(c, COMPTE, 11);
        assertEquals(11, Attaches.getData(c, COMPTE));
        // A separate DimensionDataStorage over the same fichiers reads the chunk attachments under
        // this file name, so 11 must have reached storage, not only memory.
        niveau.m_8895_().m_78151_();
        Attaches.Chunks lu = new DimensionDataStorage(niveau.m_8895_().fichiers).m_164861_(Attaches.Chunks::lire,
                Attaches.Chunks::new, "port_attaches_com_pridedor_port1201");
        assertEquals(11, lu.etiquette(c.m_7697_(), false).m_128451_(ID + ":compte"));
    }

    // add_table ajoute la table bonus ; BlockDropsEvent change le butin de la table du bloc
    @Test
    void butin() {
        BlockPos p = poser(4, PIERRE.get());
        assertTrue(Joueur.casser(joueur, p));
        // Breaking one pierre block must drop 2 bonus and 2 pierre.
        assertEquals(Map.of(ID + ":bonus", 2, ID + ":pierre", 2), laches());
    }

    // Les composants de la pile posée vont à l'entité, puis reviennent sur la pile lâchée
    @Test
    void composantsDeBloc() {
        // Stone at y=0 gives a surface; clicking its UP face places the coffre at y=1, the
        // position checked next.
        BlockPos sol = new BlockPos(5, 0, 0);
        niveau.m_46597_(sol, Blocks.f_50069_.m_49966_());
        ItemStack s = new ItemStack(COFFRE_OBJET.get());
        Composants.set(s, NOMBRE, 7);
        joueur.m_21008_(MAIN, s);
        Joueur.clicDroit(joueur, MAIN, sol, Direction.UP);
        assertEquals(7, ((CoffreBE) niveau.m_7702_(sol.m_7494_())).nombre);
        assertTrue(Joueur.casser(joueur, sol.m_7494_()));
        // Picks out the dropped coffre item among any other item entities.
        ItemEntity e = niveau.m_6443_(ItemEntity.class, null, i -> i.m_32055_().m_150930_(COFFRE_OBJET.get())).get(0);
        assertEquals(7, Composants.get(e.m_32055_(), NOMBRE));
    }

    // Clic en deux temps : avec l'objet, puis sans objet, ou l'objet gère le clic
    @Test
    void utiliser() {
        BlockPos p = poser(6, COFFRE.get());
        // With an empty main hand the coffre logs "avec MAIN_HAND" then "sans" and succeeds; the
        // off-hand click logs only "avec OFF_HAND" and passes.
        assertEquals(InteractionResult.SUCCESS, Joueur.clicDroit(joueur, MAIN, p, Direction.UP));
        assertEquals(InteractionResult.PASS, Joueur.clicDroit(joueur, InteractionHand.OFF_HAND, p, Direction.UP));
        joueur.m_21008_(MAIN, new ItemStack(BONUS.get()));
        // Holding bonus, the item path logs "avec MAIN_HAND" and ends the click with CONSUME.
        assertEquals(InteractionResult.CONSUME, Joueur.clicDroit(joueur, MAIN, p, Direction.UP));
        joueur.m_21008_(MAIN, new ItemStack(PIERRE_OBJET.get()));
        // Holding pierre, the click logs "avec MAIN_HAND" once more and then places the block
        // above p.
        Joueur.clicDroit(joueur, MAIN, p, Direction.UP);
        assertSame(PIERRE.get(), niveau.m_8055_(p.m_7494_()).m_60734_());
        assertEquals(List.of("avec MAIN_HAND", "sans", "avec OFF_HAND", "avec MAIN_HAND", "avec MAIN_HAND"), JOURNAL);
    }

    // Recette lue du JSON puis du réseau avec son id ; son motif reconnu dans la grille
    @Test
    void recettes() {
        ResourceLocation id = new ResourceLocation(ID, "r"), id2 = new ResourceLocation(ID, "r2");
        // "#" maps to bonus in the two rows "# " and "##"; the result uses the older "Count" key
        // with 2.
        Recette r = SERIALISEUR.m_6729_(id, JsonParser.parseString("{\"key\":{\"#\":{\"item\":\"essai_port:bonus\"}},"
                + "\"pattern\":[\"# \",\"##\"],\"result\":{\"item\":\"essai_port:pierre\",\"Count\":2}}").getAsJsonObject());
        assertEquals(id, Recettes.id(r));
        FriendlyByteBuf b = new FriendlyByteBuf(Unpooled.buffer());
        SERIALISEUR.m_6178_(b, r);
        // Read back under id2, so the id comes from the reading call, not from the bytes.
        Recette r2 = SERIALISEUR.m_8005_(id2, b);
        assertEquals(id2, Recettes.id(r2));
        assertEquals(2, r2.resultat().m_41613_());
        ItemStack o = new ItemStack(BONUS.get()), v = ItemStack.f_41583_;
        // Rows go v v v / v o v / v o o; the pattern fits at rows 2–3, columns 1–2, and the rest
        // is empty.
        assertTrue(r2.motif().matches(CraftingInput.of(3, 3, List.of(v, v, v, v, o, v, v, o, o))));
        // Here the first cell holds an extra item outside the fitted pattern, so it must fail.
        assertFalse(r2.motif().matches(CraftingInput.of(3, 3, List.of(o, v, v, v, o, v, v, o, o))));
    }

    // Blocs ajoutés à un type d'entité de bloc ; conteneur de bloc sur ses piles
    @Test
    void aides() {
        assertTrue(TYPE.get().valide(PIERRE.get().m_49966_()));
        assertTrue(TYPE.get().valide(COFFRE.get().m_49966_()));
        CoffreBE c = (CoffreBE) niveau.m_7702_(poser(7, COFFRE.get()));
        assertTrue(c.m_7983_());
        ItemStack s = new ItemStack(BONUS.get(), 100);
        // Slot 1 ends up with 64 from a stack of 100.
        c.m_6836_(1, s);
        assertEquals(64, c.m_8020_(1).m_41613_());
        // Taking 10 returns 10 and leaves 54, which the next call removes entirely.
        assertEquals(10, c.m_7407_(1, 10).m_41613_());
        // Exactly two changing calls so far: the set and the partial take.
        assertEquals(2, c.modifications);
        assertEquals(54, c.m_8016_(1).m_41613_());
        assertTrue(c.m_7983_());
    }

    // Temps de l'image, fissures du rendu, extensions client et écrans de menus
    @Test
    void client() {
        Minecraft mc = ClientHote.demarrer(niveau, joueur);
        // The partial tick 0.25 must be logged as "image 0.25".
        ClientHote.image(0.25f);
        assertTrue(JOURNAL.contains("image 0.25"));
        assertSame(EXT_OBJET, IClientItemExtensions.of(new ItemStack(BONUS.get())));
        assertSame(EXT_BLOC, IClientBlockExtensions.of(PIERRE.get().m_49966_()));
        assertInstanceOf(Ecran.class, MenuScreens.creer(MENU, null, null, Component.m_237113_("t")));
        BlockPos p = new BlockPos(1, 2, 3);
        // Destruction entry 9 at p with stage 4; Rendu.fissures must expose it under key 9 at the
        // same position.
        mc.f_91060_.m_109774_(9, p, 4);
        assertEquals(p, Rendu.fissures(mc.f_91060_).get(9).m_139985_());
    }

    /**
     * A second mod, essai_port_bis, initialising the port with an empty class table, so essai can
     * show the debug property targets one mod only.
     */
    @Mod("essai_port_bis")
    static class ModBis {
        ModBis() { Port.init(FMLJavaModLoadingContext.get().getModEventBus(), new String[0][]); }
    }

    // -Dport1201.essai=<modid> fait noter au journal les évènements du port reçus par ce mod
    @Test
    void essai() {
        // Keeps the real error stream so it can be restored afterwards.
        PrintStream err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        // Set before loading so the property is in place when ModBis initialises.
        System.setProperty("port1201.essai", "essai_port_bis");
        System.setErr(new PrintStream(o, true, StandardCharsets.UTF_8));
        try {
            Chargeur.charger(ModBis.class);
            Monde.tick(niveau);
        } finally {
            System.setErr(err);
            System.clearProperty("port1201.essai");
        }
        String journal = o.toString(StandardCharsets.UTF_8);
        assertTrue(journal.contains("essai [essai_port_bis] : RegisterCapabilitiesEvent reçu"), journal);
        assertTrue(journal.contains("essai [essai_port_bis] : ServerTickEvent$Post reçu"), journal);
        // The main mod's id must not appear, since the property names only essai_port_bis.
        assertFalse(journal.contains("[" + ID + "]"), journal);
    }
}
