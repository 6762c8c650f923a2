// Stand-in (stubs/) : net.minecraft.network.chat.MutableComponent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import net.minecraft.ChatFormatting;

import java.util.ArrayList;
import java.util.List;

// Texte littéral (texte) ou traduisible (cle + args) ; sans fichier de langue, une traduction s'affiche par sa clé.
public class MutableComponent implements Component {
    public final String texte, cle;
    public final Object[] args;
    public final List<ChatFormatting> styles = new ArrayList<>();

    MutableComponent(String texte, String cle, Object... args) {
        this.texte = texte;
        this.cle = cle;
        this.args = args;
    }

    /**
     * Each call appends to the styles list, so repeats are kept; Minecraft merges formatting into
     * one style instead.
     */
    public MutableComponent m_130940_(ChatFormatting f) {
        styles.add(f);
        return this;
    }

    /**
     * A translatable component gives its bare key here with its arguments left out, while
     * Minecraft looks the key up in the loaded language and fills in the arguments.
     */
    public String getString() { return cle == null ? texte : cle; }
    public String toString() { return enJson(this).toString(); }

    /**
     * Styles are written as a "styles" array of ChatFormatting names, a shape Minecraft's
     * serializer does not use.
     */
    public static JsonElement enJson(Component c) {
        MutableComponent m = (MutableComponent) c;
        JsonObject o = new JsonObject();
        if (m.cle == null) o.addProperty("text", m.texte);
        else {
            o.addProperty("translate", m.cle);
            JsonArray a = new JsonArray();
            for (Object x : m.args) a.add(x instanceof Component y ? enJson(y) : new JsonPrimitive(String.valueOf(x)));
            o.add("with", a);
        }
        JsonArray s = new JsonArray();
        m.styles.forEach(f -> s.add(f.name()));
        o.add("styles", s);
        return o;
    }

    public static MutableComponent deJson(JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        MutableComponent m;
        if (o.has("text")) m = new MutableComponent(o.get("text").getAsString(), null);
        else m = new MutableComponent(null, o.get("translate").getAsString(),
                o.getAsJsonArray("with").asList().stream().map(x -> x.isJsonObject() ? deJson(x) : x.getAsString()).toArray());
        o.getAsJsonArray("styles").forEach(x -> m.styles.add(ChatFormatting.valueOf(x.getAsString())));
        return m;
    }
}
