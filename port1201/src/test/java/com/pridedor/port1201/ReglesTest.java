/*
 * Checks the port layer's boundary rules and failure cases: a missing class at init, bounded
 * stream decoding, null and default component values, refused payloads, Utilisable delegation,
 * pattern matching and rejection, lenient and strict codecs, component copying in loot, attachment
 * limits and helper methods for stacks, state properties, bundles, light and fluid tags. Each test
 * starts from a fresh level and player with an empty JOURNAL, as in PortTest.
 */
package com.pridedor.port1201;

import static com.pridedor.port1201.ModEssai.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import hote.ClientHote;
import hote.Joueur;
import hote.Monde;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReglesTest {
    ServerLevel niveau;
    ServerPlayer joueur;

    @BeforeEach
    void preparer() {
        // charger runs first, then the world and player are built, and JOURNAL is emptied so only
        // the test's own events are seen.
        charger();
        niveau = Monde.creer();
        joueur = Joueur.creer(niveau, new BlockPos(0, 1, 0));
        JOURNAL.clear();
    }

    /**
     * Parses text to a JSON tree for the codec and serializer tests below.
     */
    static JsonElement json(String s) { return JsonParser.parseString(s); }

    // Une classe absente de la table arrête le chargement
    @Test
    void classeAbsente() {
        // Each table row pairs a class name with a second string; a name with no class behind it
        // must stop init with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> Port.init(new EventBus(true), new String[][]{{"com.pridedor.port1201.Absente", ""}}));
    }

    // Le nombre d'éléments, l'ordinal d'énumération et la longueur du texte sont vérifiés
    @Test
    void codecsDeFluxBornes() {
        ByteBuf b = Unpooled.buffer();
        ByteBufCodecs.VAR_INT.apply(ByteBufCodecs.list()).encode(b, List.of(1, 2, 3));
        // Three elements were written but list(2) allows at most 2, so decoding must fail.
        assertThrows(DecoderException.class, () -> ByteBufCodecs.VAR_INT.apply(ByteBufCodecs.list(2)).decode(b));
        b.clear();
        // A negative count of -1 must be rejected by the unbounded list decoder.
        ByteBufCodecs.VAR_INT.encode(b, -1);
        assertThrows(DecoderException.class, () -> ByteBufCodecs.VAR_INT.apply(ByteBufCodecs.list()).decode(b));
        b.clear();
        // values().length is one past the last ordinal, so it names no constant.
        ByteBufCodecs.VAR_INT.encode(b, Direction.values().length);
        assertThrows(DecoderException.class, () -> ByteBufCodecs.enumCodec(Direction.class).decode(b));
        b.clear();
        // Six characters fit a limit of 8 when written but exceed 3 on reading; encoding "abcd"
        // against 3 must fail as well.
        ByteBufCodecs.stringUtf8(8).encode(b, "abcdef");
        assertThrows(RuntimeException.class, () -> ByteBufCodecs.stringUtf8(3).decode(b));
        assertThrows(RuntimeException.class, () -> ByteBufCodecs.stringUtf8(3).encode(b, "abcd"));
        b.clear();
        ByteBufCodecs.UNSIGNED_SHORT.encode(b, -1);
        // -1 keeps only its low 16 bits as an unsigned short, reading back as 65535.
        assertEquals(65535, ByteBufCodecs.UNSIGNED_SHORT.decode(b));
    }

    // null enlève le composant, défaut par objet, pile vide sans composant, données vides enlevées
    @Test
    void composantsNulsEtDefauts() {
        ItemStack s = new ItemStack(PIERRE_OBJET.get());
        // The default of 9 is returned by get, yet has stays false because nothing is stored.
        Composants.defaut(PIERRE_OBJET.get(), NOMBRE, 9);
        assertEquals(9, Composants.get(s, NOMBRE));
        assertFalse(Composants.has(s, NOMBRE));
        Composants.set(s, NOMBRE, 2);
        // Setting null returns the previous 2, falls back to the default 9 and leaves no tag at
        // all.
        assertEquals(2, Composants.set(s, NOMBRE, null));
        assertEquals(9, Composants.get(s, NOMBRE));
        assertNull(s.m_41783_());
        // The empty stack takes no component: set returns null and get returns null rather than a
        // default.
        assertNull(Composants.set(ItemStack.f_41583_, NOMBRE, 1));
        assertNull(Composants.get(ItemStack.f_41583_, NOMBRE));
        CustomData.update(DONNEES.get(), s, t -> t.m_128405_("a", 1));
        assertTrue(Composants.get(s, DONNEES).contains("a"));
        // Removing the only key leaves the data empty, and the component is removed instead of
        // kept empty.
        CustomData.update(DONNEES.get(), s, t -> t.m_128473_("a"));
        assertFalse(Composants.has(s, DONNEES));
        // Setting DONNEES to null after EMPTY removes it, leaving only NOMBRE, hence size 1.
        DataComponentMap m = DataComponentMap.builder().set(NOMBRE, 4).set(DONNEES, CustomData.EMPTY).set(DONNEES, null).build();
        assertEquals(1, m.size());
        ItemStack t = new ItemStack(BONUS.get());
        // A filter without modid:nombre applies nothing; a null filter applies every entry, giving
        // 4.
        m.appliquer(t, Set.of("autre:x"));
        assertFalse(Composants.has(t, NOMBRE));
        m.appliquer(t, null);
        assertEquals(4, DataComponentInput.de(t).getOrDefault(NOMBRE.get(), 0));
        ItemStack deux = new ItemStack(BIDON.get(), 2);
        // A stack of two bidons takes no fluid at all, 0 of 5.
        assertEquals(0, new FluidHandlerItemStack(FLUIDE, deux, 1000).fill(new FluidStack(Fluids.f_76193_, 5), FluidAction.EXECUTE));
    }

    // Une charge non inscrite est refusée à l'envoi, un id inconnu à la réception ; sans gestionnaire du côté qui reçoit, rien
    @Test
    void chargesRefusees() throws Exception {
        ClientHote.demarrer(niveau, joueur);
        JOURNAL.clear();
        // X has a type but was never registered with Reseau.
        record X() implements CustomPacketPayload {
            public Type<X> type() { return CustomPacketPayload.createType(ID + ":x"); }
        }
        assertTrue(assertThrows(IllegalStateException.class, () -> Reseau.versServeur(new X())).getMessage().contains("non inscrite"));
        FriendlyByteBuf b = new FriendlyByteBuf(Unpooled.buffer());
        // The buffer holds only the id modid:x, which no payload is registered under.
        b.m_130085_(new ResourceLocation(ID, "x"));
        Method d = Reseau.class.getDeclaredMethod("decoder", FriendlyByteBuf.class);
        d.setAccessible(true);
        // decoder is private, so it is called by reflection, and its IllegalStateException comes
        // wrapped in InvocationTargetException.
        assertInstanceOf(IllegalStateException.class, assertThrows(InvocationTargetException.class, () -> d.invoke(null, b)).getCause());
        // Ping goes client-ward here, the reverse of PortTest.charges, and JOURNAL must stay
        // empty.
        Reseau.versJoueur(joueur, new Ping(1));
        assertEquals(List.of(), JOURNAL);
    }

    // Utilisable délègue aux blocs qui l'implémentent, sinon à l'usage du bloc
    @Test
    void utilisable() {
        // Local block implementing both hooks with fixed results, CONSUME and FAIL, and logging
        // nothing.
        class Bloc extends net.minecraft.world.level.block.Block implements Utilisable {
            Bloc() { super(BlockBehaviour.Properties.m_284310_()); }
            public ItemInteractionResult port$avecObjet(ItemStack s, BlockState e, net.minecraft.world.level.Level l, BlockPos p,
                    net.minecraft.world.entity.player.Player j, net.minecraft.world.InteractionHand m, net.minecraft.world.phys.BlockHitResult h) {
                return ItemInteractionResult.CONSUME;
            }
            public net.minecraft.world.InteractionResult port$sansObjet(BlockState e, net.minecraft.world.level.Level l, BlockPos p,
                    net.minecraft.world.entity.player.Player j, net.minecraft.world.phys.BlockHitResult h) {
                return net.minecraft.world.InteractionResult.FAIL;
            }
        }
        BlockPos p = new BlockPos(0, 1, 3);
        // Hit at the centre of p on its UP face, shared by every call below.
        var h = new net.minecraft.world.phys.BlockHitResult(net.minecraft.world.phys.Vec3.m_82512_(p), Direction.UP, p, false);
        BlockState u = new Bloc().m_49966_();
        assertEquals(ItemInteractionResult.CONSUME, Utilisable.avecObjet(u, ItemStack.f_41583_, niveau, joueur, net.minecraft.world.InteractionHand.MAIN_HAND, h));
        assertEquals(net.minecraft.world.InteractionResult.FAIL, Utilisable.sansObjet(u, niveau, joueur, h));
        // PIERRE does not implement the hooks, so the item path defers to the block's default
        // interaction.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION,
                Utilisable.avecObjet(PIERRE.get().m_49966_(), ItemStack.f_41583_, niveau, joueur, net.minecraft.world.InteractionHand.MAIN_HAND, h));
        assertEquals(net.minecraft.world.InteractionResult.SUCCESS, Utilisable.sansObjet(COFFRE.get().m_49966_(), niveau, joueur, h));
        // The local Bloc logs nothing, so both entries come from the PIERRE and COFFRE calls.
        assertEquals(List.of("avec MAIN_HAND", "sans"), JOURNAL);
    }

    // Motif reconnu à tout décalage et en miroir, case en trop refusée ; motifs irréguliers ou sans clé refusés
    @Test
    void motifs() {
        // Pattern "ab" is two wide and one high, with a as bonus and b as bidon.
        ShapedRecipePattern m = ShapedRecipePattern.MAP_CODEC.codec().parse(JsonOps.INSTANCE,
                json("{\"key\":{\"a\":{\"item\":\"essai_port:bonus\"},\"b\":{\"item\":\"essai_port:bidon\"}},\"pattern\":[\"ab\"]}")).result().orElseThrow();
        ItemStack a = new ItemStack(BONUS.get()), b = new ItemStack(BIDON.get()), v = ItemStack.f_41583_;
        // In the 3×2 grid the pattern sits in row 2 at columns 2–3, which must still match.
        assertTrue(m.matches(CraftingInput.of(3, 2, List.of(v, v, v, v, a, b))));
        // b a is the mirror of a b and must match.
        assertTrue(m.matches(CraftingInput.of(2, 1, List.of(b, a))));
        // The third cell adds an a beyond the pattern, so it fails.
        assertFalse(m.matches(CraftingInput.of(3, 1, List.of(a, b, a))));
        // A 1×1 grid is too small for a two-wide pattern.
        assertFalse(m.matches(CraftingInput.of(1, 1, List.of(a))));
        // Rows of unequal width, a letter with no key, and an empty pattern must each fail to
        // parse.
        for (String motif : List.of("[\"ab\",\"a\"]", "[\"ac\"]", "[]"))
            assertTrue(ShapedRecipePattern.MAP_CODEC.codec().parse(JsonOps.INSTANCE,
                    json("{\"key\":{\"a\":{\"item\":\"essai_port:bonus\"},\"b\":{\"item\":\"essai_port:bidon\"}},\"pattern\":" + motif + "}")).result().isEmpty(), motif);
        // The pattern uses a with an empty key; the error message must carry the recipe id.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PortTest.SERIALISEUR.m_6729_(new ResourceLocation(ID, "mauvaise"),
                json("{\"key\":{},\"pattern\":[\"a\"],\"result\":\"essai_port:bonus\"}").getAsJsonObject()));
        assertTrue(e.getMessage().contains(ID + ":mauvaise"));
    }

    // Piles lues sous leurs formes souples, écrites sous la forme stricte ; fluides sous deux formes ; ingrédient vide refusé
    @Test
    void codecsSouples() {
        // A bare id string reads as one item.
        assertEquals(1, lire("\"essai_port:bonus\"").m_41613_());
        assertEquals(3, lire("{\"item\":\"essai_port:bonus\",\"Count\":3}").m_41613_());
        // When both forms are present, id beats item, count beats Count, and nbt fills the tag.
        ItemStack s = lire("{\"id\":\"essai_port:bonus\",\"item\":\"essai_port:bidon\",\"count\":2,\"Count\":5,\"nbt\":{\"a\":1}}");
        assertTrue(s.m_150930_(BONUS.get()) && s.m_41613_() == 2 && s.m_41783_().m_128451_("a") == 1);
        // A number, an array, and an unknown item id must each fail.
        for (String mauvais : List.of("4", "[]", "\"essai_port:inconnu\""))
            assertTrue(Codecs.ITEM_STACK.parse(JsonOps.INSTANCE, json(mauvais)).result().isEmpty(), mauvais);
        // Writing always uses the strict form id, count and nbt, dropping the older keys.
        assertEquals(json("{\"id\":\"essai_port:bonus\",\"count\":2,\"nbt\":{\"a\":1}}"), Codecs.ITEM_STACK.encodeStart(JsonOps.INSTANCE, s).result().orElseThrow());
        // Without an amount, a fluid stack reads as 1000.
        FluidStack f = Codecs.FLUID_STACK.parse(JsonOps.INSTANCE, json("{\"id\":\"minecraft:water\"}")).result().orElseThrow();
        assertEquals(1000, f.getAmount());
        // The older FluidName and Amount keys are accepted too.
        FluidStack g = Codecs.FLUID_STACK.parse(JsonOps.INSTANCE, json("{\"FluidName\":\"minecraft:lava\",\"Amount\":7}")).result().orElseThrow();
        assertTrue(g.getFluid() == Fluids.f_76195_ && g.getAmount() == 7);
        // Written back in the strict id and amount form.
        assertEquals(json("{\"id\":\"minecraft:lava\",\"amount\":7}"), Codecs.FLUID_STACK.encodeStart(JsonOps.INSTANCE, g).result().orElseThrow());
        assertTrue(Codecs.FLUID_STACK.parse(JsonOps.INSTANCE, json("{\"id\":\"minecraft:watr\"}")).result().isEmpty());
        // An empty array is no valid ingredient; a single item entry is, and it accepts the bonus
        // stack s.
        assertTrue(Codecs.INGREDIENT_NONEMPTY.parse(JsonOps.INSTANCE, json("[]")).result().isEmpty());
        assertTrue(Codecs.INGREDIENT_NONEMPTY.parse(JsonOps.INSTANCE, json("{\"item\":\"essai_port:bonus\"}")).result().orElseThrow().test(s));
    }

    /**
     * Parses one item stack, throwing if the JSON is not accepted.
     */
    static ItemStack lire(String j) { return Codecs.ITEM_STACK.parse(JsonOps.INSTANCE, json(j)).result().orElseThrow(); }

    // La fonction de butin relue de son JSON ne recopie que les composants inclus (tous si la liste est vide)
    @Test
    void copieDesComposants() {
        BlockPos p = new BlockPos(0, 1, 4);
        niveau.m_46597_(p, COFFRE.get().m_49966_());
        ((CoffreBE) niveau.m_7702_(p)).nombre = 6;
        // The placed coffre with nombre 6 is given as the loot context's block entity.
        LootContext ctx = new LootContext(niveau, Map.of(LootContextParams.f_81462_, niveau.m_7702_(p)), COFFRE.get().m_60589_());
        ComposantsDeBloc.Serialiseur ser = new ComposantsDeBloc.Serialiseur();
        for (Set<String> inclus : List.of(Set.of(ID + ":nombre"), Set.of("autre:x"), Set.<String>of())) {
            JsonObject j = new JsonObject();
            // The function is written to JSON and read back, so the include set must survive
            // serialization.
            ser.m_6170_(j, new ComposantsDeBloc.Copie(new LootItemCondition[0], inclus), null);
            ItemStack s = ser.m_6821_(j, null, new LootItemCondition[0]).apply(new ItemStack(COFFRE_OBJET.get()), ctx);
            // Including modid:nombre copies 6; only autre:x copies nothing; an empty set copies 6
            // as well.
            assertEquals(inclus.contains("autre:x") ? null : 6, Composants.get(s, NOMBRE), inclus.toString());
        }
    }

    // Sans valeur gardée, le défaut ; un porteur inconnu est refusé ; rien n'est gardé pour un tronçon sans monde serveur
    @Test
    void attachesRegles() {
        BlockPos p = new BlockPos(0, 1, 5);
        niveau.m_46597_(p, COFFRE.get().m_49966_());
        assertEquals(5, Attaches.getData(niveau.m_7702_(p), COMPTE));
        // Reading the default 5 writes nothing under port_attaches.
        assertFalse(niveau.m_7702_(p).getPersistentData().m_128441_("port_attaches"));
        // A plain String is no accepted holder.
        assertThrows(IllegalArgumentException.class, () -> Attaches.getData("texte", COMPTE));
        // A chunk built with a null level keeps nothing, so the value 4 is lost and the default 5
        // returns.
        var c = new net.minecraft.world.level.chunk.LevelChunk(null, new net.minecraft.world.level.ChunkPos(p));
        Attaches.setData(c, COMPTE, 4);
        assertEquals(5, Attaches.getData(c, COMPTE));
    }

    // Aides sur les piles, les états portés, les sacs, la lumière auxiliaire et les fluides
    @Test
    void aides() {
        ItemStack s = new ItemStack(BONUS.get(), 5);
        // Consuming 2 from 5 leaves 3.
        Objets.consume(s, 2, joueur);
        assertEquals(3, s.m_41613_());
        // With f_35937_ set, neither call below reduces s: it stays at 3, and consumeAndReturn
        // still returns a stack of 2.
        joueur.m_150110_().f_35937_ = true;
        Objets.consume(s, 2, joueur);
        assertEquals(2, Objets.consumeAndReturn(s, 2, joueur).m_41613_());
        assertEquals(3, s.m_41613_());
        Composants.set(s, NOMBRE, 1);
        // The copy turns the item into bidon but keeps count 3 and the NOMBRE value 1.
        ItemStack t = Objets.transmuteCopy(s, BIDON.get());
        assertTrue(t.m_41613_() == 3 && Composants.get(t, NOMBRE) == 1);
        // The hash ignores count: s at 3 and a copy at 1 hash the same.
        assertEquals(Objets.hashItemAndComponents(s), Objets.hashItemAndComponents(s.m_255036_(1)));
        CompoundTag pos = new CompoundTag();
        pos.m_128365_("a", net.minecraft.nbt.NbtUtils.m_129224_(new BlockPos(1, 2, 3)));
        // A position stored under "a" reads back; the missing "b" gives an empty result.
        assertEquals(new BlockPos(1, 2, 3), Objets.lirePos(pos, "a").orElseThrow());
        assertTrue(Objets.lirePos(pos, "b").isEmpty());
        RotatedPillarBlock pilier = new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_());
        BlockItemStateProperties e = BlockItemStateProperties.EMPTY.with(BlockStateProperties.AXE, Direction.Axis.X);
        // The axis X entry, rebuilt from its own tag, sets AXE on the pillar's state.
        assertEquals(Direction.Axis.X, BlockItemStateProperties.depuis(e.etiquette()).apply(pilier.m_49966_()).m_61143_(BlockStateProperties.AXE));
        // PIERRE has no AXE property, so applying returns the identical state.
        assertSame(PIERRE.get().m_49966_(), e.apply(PIERRE.get().m_49966_()));
        ItemStack sac = new ItemStack(BIDON.get());
        // A stack with no bundle contents reads as null; after writing s and t they read back
        // equal.
        assertNull(BundleContents.lire(sac));
        new BundleContents(List.of(s, t)).ecrire(sac);
        assertTrue(Objets.listMatches(List.of(s, t), BundleContents.lire(sac).itemCopyStream().toList()));
        BlockPos p = new BlockPos(9, 9, 9);
        AuxiliaryLightManager lumiere = AuxiliaryLightManager.de(niveau, p);
        lumiere.setLightAt(p, 20);
        // Light 20 is clamped to 15.
        assertEquals(15, lumiere.getLightAt(p));
        // Another level holds no value for p.
        assertEquals(0, AuxiliaryLightManager.de(Monde.creer(), p).getLightAt(p));
        lumiere.setLightAt(p, 15);
        lumiere.removeLightAt(p);
        assertEquals(0, lumiere.getLightAt(p));
        // The light engine's verifies must hold p exactly twice after the three calls above.
        assertEquals(List.of(p, p), niveau.m_5518_().verifies);
        TagKey<net.minecraft.world.level.material.Fluid> eaux = TagKey.m_203882_(ForgeRegistries.Keys.FLUIDS, new ResourceLocation(ID, "eaux"));
        // The tag modid:eaux holds water but not lava.
        assertTrue(Fluides.is(new FluidStack(Fluids.f_76193_, 1), eaux));
        assertFalse(Fluides.is(new FluidStack(Fluids.f_76195_, 1), eaux));
    }
}
