// Stand-in (stubs/) : com.mojang.serialization.JsonOps, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public JsonElement nombre(Number n) { return new JsonPrimitive(n); }
    public JsonElement texte(String s) { return new JsonPrimitive(s); }
    public JsonElement booleen(boolean b) { return new JsonPrimitive(b); }

    public JsonElement liste(List<JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    public JsonElement table(Map<String, JsonElement> m) {
        JsonObject o = new JsonObject();
        m.forEach(o::add);
        return o;
    }

    /**
     * A JSON boolean is an error here; DFU's JsonOps reads it as the number 1 or 0.
     */
    public DataResult<Number> enNombre(JsonElement t) {
        return t instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : DataResult.error(() -> "Pas un nombre : " + t);
    }

    public DataResult<String> enTexte(JsonElement t) {
        return t instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Pas un texte : " + t);
    }

    public DataResult<Boolean> enBooleen(JsonElement t) {
        if (t instanceof JsonPrimitive p && p.isBoolean()) return DataResult.success(p.getAsBoolean());
        return enNombre(t).map(n -> n.intValue() != 0);
    }

    public DataResult<List<JsonElement>> enListe(JsonElement t) {
        return t instanceof JsonArray a ? DataResult.success(new ArrayList<>(a.asList())) : DataResult.error(() -> "Pas une liste : " + t);
    }

    public DataResult<Map<String, JsonElement>> enTable(JsonElement t) {
        return t instanceof JsonObject o ? DataResult.success(new LinkedHashMap<>(o.asMap())) : DataResult.error(() -> "Pas un objet : " + t);
    }
}
