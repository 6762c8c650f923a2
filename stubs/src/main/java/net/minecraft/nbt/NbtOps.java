// Stand-in (stubs/) : net.minecraft.nbt.NbtOps, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps f_128958_ = new NbtOps();

    // Les nombres venus d'ailleurs (JSON) deviennent int, long ou double selon leur valeur.
    public Tag nombre(Number n) {
        // These boxed types keep their own type here, whereas the game's createNumeric makes a
        // double tag of any Number.
        if (n instanceof Byte || n instanceof Short || n instanceof Integer || n instanceof Long || n instanceof Float || n instanceof Double)
            return new ValeurTag(n);
        long l = n.longValue();
        Object v = n.doubleValue() != l ? (Object) n.doubleValue() : l == (int) l ? (Object) (int) l : (Object) l;
        return new ValeurTag(v);
    }

    public Tag texte(String s) { return new ValeurTag(s); }
    public Tag booleen(boolean b) { return new ValeurTag((byte) (b ? 1 : 0)); }

    /**
     * This always builds a ListTag, whereas the game packs lists of byte, int or long tags into
     * the matching array tags.
     */
    public Tag liste(List<Tag> l) {
        ListTag r = new ListTag();
        r.addAll(l);
        return r;
    }

    public Tag table(Map<String, Tag> m) {
        CompoundTag c = new CompoundTag();
        c.elements.putAll(m);
        return c;
    }

    public DataResult<Number> enNombre(Tag t) {
        return t instanceof ValeurTag v && v.valeur instanceof Number n ? DataResult.success(n) : DataResult.error(() -> "Pas un nombre : " + t);
    }

    public DataResult<String> enTexte(Tag t) {
        return t instanceof ValeurTag v && v.valeur instanceof String s ? DataResult.success(s) : DataResult.error(() -> "Pas un texte : " + t);
    }

    public DataResult<Boolean> enBooleen(Tag t) { return enNombre(t).map(n -> n.intValue() != 0); }

    public DataResult<List<Tag>> enListe(Tag t) {
        if (t instanceof ListTag l) return DataResult.success(new ArrayList<>(l));
        if (t instanceof ValeurTag v && v.valeur instanceof int[] a) return DataResult.success(new ArrayList<>(Arrays.stream(a).mapToObj(ValeurTag::new).toList()));
        return DataResult.error(() -> "Pas une liste : " + t);
    }

    public DataResult<Map<String, Tag>> enTable(Tag t) {
        return t instanceof CompoundTag c ? DataResult.success(new LinkedHashMap<>(c.elements)) : DataResult.error(() -> "Pas un compound : " + t);
    }
}
