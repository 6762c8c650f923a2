// Stand-in (stubs/) : net.minecraft.nbt.CompoundTag, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CompoundTag implements Tag {
    public static final Codec<CompoundTag> f_128325_ = Codec.PASSTHROUGH.comapFlatMap(
            d -> d.convert(NbtOps.f_128958_).getValue() instanceof CompoundTag c ? DataResult.success(c) : DataResult.error(() -> "Pas un compound : " + d),
            c -> new Dynamic<>(NbtOps.f_128958_, c));

    /**
     * Keys keep insertion order here, whereas the game's CompoundTag holds them in a HashMap, so
     * key, write and toString order is not fixed there.
     */
    final Map<String, Tag> elements = new LinkedHashMap<>();

    public byte genre() { return 10; }

    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        elements.forEach((k, v) -> c.elements.put(k, v.m_6426_()));
        return c;
    }

    public void ecrire(DataOutput o) throws IOException {
        for (Map.Entry<String, Tag> e : elements.entrySet()) {
            o.writeByte(e.getValue().genre());
            o.writeUTF(e.getKey());
            e.getValue().ecrire(o);
        }
        o.writeByte(0);
    }

    static CompoundTag lire(DataInput i) throws IOException {
        CompoundTag c = new CompoundTag();
        for (byte g; (g = i.readByte()) != 0; ) {
            String k = i.readUTF();
            c.elements.put(k, Tag.lire(g, i));
        }
        return c;
    }

    /**
     * A null tag is stored here, whereas the game's put throws IllegalArgumentException for null.
     */
    public Tag m_128365_(String k, Tag t) { return elements.put(k, t); }
    public void m_128405_(String k, int v) { elements.put(k, new ValeurTag(v)); }
    public void m_128356_(String k, long v) { elements.put(k, new ValeurTag(v)); }
    public void m_128350_(String k, float v) { elements.put(k, new ValeurTag(v)); }
    public void m_128359_(String k, String v) { elements.put(k, new ValeurTag(v)); }
    public Tag m_128423_(String k) { return elements.get(k); }

    // type 99 : n'importe quel nombre.
    public boolean m_128425_(String k, int type) {
        Tag t = elements.get(k);
        return t != null && (t.genre() == type || type == 99 && t.genre() > 0 && t.genre() < 7);
    }

    public Set<String> m_128431_() { return elements.keySet(); }

    public ListTag m_128437_(String k, int type) {
        return elements.get(k) instanceof ListTag l && (l.isEmpty() || l.get(0).genre() == type) ? l : new ListTag();
    }

    public boolean m_128441_(String k) { return elements.containsKey(k); }
    private Number nombre(String k) { return elements.get(k) instanceof ValeurTag t && t.valeur instanceof Number n ? n : 0; }
    public int m_128451_(String k) { return nombre(k).intValue(); }
    public long m_128454_(String k) { return nombre(k).longValue(); }
    public float m_128457_(String k) { return nombre(k).floatValue(); }
    public String m_128461_(String k) { return elements.get(k) instanceof ValeurTag t && t.valeur instanceof String s ? s : ""; }
    public int[] m_128465_(String k) { return elements.get(k) instanceof ValeurTag t && t.valeur instanceof int[] a ? a : new int[0]; }
    public CompoundTag m_128469_(String k) { return elements.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public void m_128473_(String k) { elements.remove(k); }
    public boolean m_128456_() { return elements.isEmpty(); }
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.elements.equals(elements); }
    public int hashCode() { return elements.hashCode(); }

    /**
     * Keys are never quoted here, while the game's SNBT output quotes any key with characters
     * outside letters, digits and ._+-.
     */
    public String toString() {
        return elements.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
