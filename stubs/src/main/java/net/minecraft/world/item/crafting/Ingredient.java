// Stand-in (stubs/) : net.minecraft.world.item.crafting.Ingredient, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements java.util.function.Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of(), List.of());
    private final List<Item> objets;
    private final List<TagKey<Item>> etiquettes;

    private Ingredient(List<Item> objets, List<TagKey<Item>> etiquettes) { this.objets = objets; this.etiquettes = etiquettes; }

    public boolean m_43947_() { return objets.isEmpty() && etiquettes.isEmpty(); }

    @Override
    public boolean test(ItemStack s) {
        if (m_43947_()) return s.m_41619_();
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(s.m_41720_());
        return !s.m_41619_() && (objets.contains(s.m_41720_()) || id != null && etiquettes.stream().anyMatch(t -> hote.Etiquettes.contient(t, id)));
    }

    public static Ingredient m_43917_(JsonElement j) {
        List<Item> o = new ArrayList<>();
        List<TagKey<Item>> t = new ArrayList<>();
        for (JsonElement e : j.isJsonArray() ? j.getAsJsonArray() : List.of(j)) {
            JsonObject v = e.getAsJsonObject();
            // An entry holding both keys is read as a tag here, while Minecraft rejects it; an
            // entry with neither key is rejected by Minecraft but fails here on a null lookup.
            if (v.has("tag")) t.add(TagKey.m_203882_(ForgeRegistries.Keys.ITEMS, new ResourceLocation(v.get("tag").getAsString())));
            else {
                Item i = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(v.get("item").getAsString()));
                if (i == null) throw new JsonParseException("Objet inconnu : " + v.get("item"));
                o.add(i);
            }
        }
        return o.isEmpty() && t.isEmpty() ? f_43901_ : new Ingredient(o, t);
    }

    public JsonElement m_43942_() {
        JsonArray a = new JsonArray();
        for (Item i : objets) { JsonObject v = new JsonObject(); v.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(i).toString()); a.add(v); }
        for (TagKey<Item> t : etiquettes) { JsonObject v = new JsonObject(); v.addProperty("tag", t.location().toString()); a.add(v); }
        return a.size() == 1 ? a.get(0) : a;
    }

    // sur le réseau du stand-in, l'ingrédient voyage sous sa forme JSON
    public void m_43923_(FriendlyByteBuf b) { b.m_130072_(m_43942_().toString(), 262144); }

    public static Ingredient m_43940_(FriendlyByteBuf b) { return m_43917_(JsonParser.parseString(b.m_130136_(262144))); }
}
