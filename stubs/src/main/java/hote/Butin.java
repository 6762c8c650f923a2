// Stand-in (stubs/) : hote.Butin, butin des blocs (tables et modificateurs globaux) de l'hôte Minecraft/Forge/Mojang.
package hote;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public final class Butin {
    private Butin() {}

    private static final JsonDeserializationContext CONTEXTE = new JsonDeserializationContext() {
        public <T> T deserialize(JsonElement j, java.lang.reflect.Type t) { return new Gson().fromJson(j, t); }
    };

    // la table du bloc, puis les modificateurs globaux dans l'ordre de la liste de Forge
    public static List<ItemStack> deBloc(BlockState etat, ServerLevel niveau, BlockPos pos, @Nullable BlockEntity be,
                                         @Nullable Entity casseur, ItemStack outil) {
        ResourceLocation id = etat.m_60734_().m_60589_();
        if (id.equals(BlockBehaviour.SANS_BUTIN)) return List.of();
        Map<LootContextParam<?>, Object> p = new HashMap<>();
        p.put(LootContextParams.f_81461_, etat);
        p.put(LootContextParams.f_81460_, Vec3.m_82512_(pos));
        p.put(LootContextParams.f_81463_, outil);
        if (be != null) p.put(LootContextParams.f_81462_, be);
        if (casseur != null) p.put(LootContextParams.f_81455_, casseur);
        LootContext ctx = new LootContext(niveau, p, id);
        ObjectArrayList<ItemStack> butin = new ObjectArrayList<>();
        table(id).m_79131_(ctx, LootTable.m_246283_(niveau, butin::add));
        for (IGlobalLootModifier m : modificateurs()) butin = m.apply(butin, ctx);
        return butin;
    }

    // data/<ns>/loot_tables/<chemin>.json ; une table absente ne donne rien.
    public static LootTable table(ResourceLocation id) {
        JsonElement j = lire(id, "loot_tables");
        if (j == null) return LootTable.VIDE;
        List<LootTable.Tirage> tirages = new ArrayList<>();
        for (JsonElement t : tableau(j.getAsJsonObject().get("pools"))) {
            JsonObject o = t.getAsJsonObject();
            List<LootTable.Entree> entrees = new ArrayList<>();
            for (JsonElement e : tableau(o.get("entries"))) {
                JsonObject eo = e.getAsJsonObject();
                if (!id(eo, "type").toString().equals("minecraft:item"))
                    throw new IllegalArgumentException("Entrée non prise en charge : " + eo);
                Item objet = Blocks.de(ForgeRegistries.Keys.ITEMS, id(eo, "name"));
                if (objet == null) throw new IllegalArgumentException("Objet inconnu : " + eo);
                List<LootItemFunction> fonctions = new ArrayList<>();
                for (JsonElement f : tableau(eo.get("functions"))) {
                    LootItemFunctionType type = BuiltInRegistries.de(Registries.f_257015_).m_7745_(id(f.getAsJsonObject(), "function"));
                    if (type == null) throw new IllegalArgumentException("Fonction de butin inconnue : " + f);
                    fonctions.add(type.serialiseur().lire(f.getAsJsonObject(), CONTEXTE));
                }
                entrees.add(new LootTable.Entree(objet, List.of(conditions(eo.get("conditions"))), fonctions));
            }
            tirages.add(new LootTable.Tirage(o.get("rolls").getAsInt(), List.of(conditions(o.get("conditions"))), entrees));
        }
        return new LootTable(id, tirages);
    }

    // aucune condition lue
    public static LootItemCondition[] conditions(@Nullable JsonElement json) {
        for (JsonElement c : tableau(json)) throw new IllegalArgumentException("Condition non prise en charge : " + c);
        return new LootItemCondition[0];
    }

    // toutes les copies de la liste ("replace" la vide), chaque entrée lue par le codec de son "type"
    public static List<IGlobalLootModifier> modificateurs() {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement j : Ressources.tous("data/forge/loot_modifiers/global_loot_modifiers.json")) {
            JsonObject o = j.getAsJsonObject();
            if (o.has("replace") && o.get("replace").getAsBoolean()) ids.clear();
            for (JsonElement e : tableau(o.get("entries"))) ids.add(e.getAsString());
        }
        List<IGlobalLootModifier> l = new ArrayList<>();
        for (String s : ids) {
            JsonElement j = lire(new ResourceLocation(s), "loot_modifiers");
            if (j == null) throw new IllegalArgumentException("Modificateur absent : " + s);
            Codec<? extends IGlobalLootModifier> codec = BuiltInRegistries.de(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .m_7745_(id(j.getAsJsonObject(), "type"));
            if (codec == null) throw new IllegalArgumentException("Type inconnu : " + s);
            l.add(codec.parse(JsonOps.INSTANCE, j).getOrThrow(false, m -> {
                throw new IllegalArgumentException("Modificateur " + s + " : " + m);
            }));
        }
        return l;
    }

    private static JsonElement lire(ResourceLocation id, String dossier) {
        return Ressources.un("data/" + id.m_135827_() + "/" + dossier + "/" + id.m_135815_() + ".json");
    }

    private static ResourceLocation id(JsonObject o, String cle) { return new ResourceLocation(o.get(cle).getAsString()); }

    private static Iterable<JsonElement> tableau(@Nullable JsonElement j) { return j == null ? List.of() : j.getAsJsonArray(); }
}
