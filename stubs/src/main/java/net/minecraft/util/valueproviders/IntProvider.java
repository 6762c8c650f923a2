// Stand-in (stubs/) : net.minecraft.util.valueproviders.IntProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

import java.util.Map;

// Entier tiré uniformément dans [bas, haut] (constant si bas == haut).
public abstract class IntProvider {
    public final int bas, haut;

    IntProvider(int bas, int haut) {
        this.bas = bas;
        this.haut = haut;
    }

    public int m_214085_(RandomSource r) { return bas + r.m_188503_(haut - bas + 1); }

    private static final Codec<IntProvider> UNIFORME = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.fieldOf("min_inclusive").forGetter((IntProvider p) -> p.bas),
            Codec.INT.fieldOf("max_inclusive").forGetter((IntProvider p) -> p.haut)).apply(i, (a, b) -> new IntProvider(a, b) {}));

    // Formes lues : 5, {"type":"minecraft:constant","value":5}, {"type":"minecraft:uniform","value":{"min_inclusive":2,"max_inclusive":6}}.
    public static Codec<IntProvider> m_146545_(int min, int max) {
        return new Codec<>() {
            public <T> DataResult<IntProvider> parse(DynamicOps<T> o, T t) {
                DataResult<IntProvider> r = o.enNombre(t).result().isPresent() ? Codec.INT.parse(o, t).map(n -> new IntProvider(n, n) {})
                        : o.enTable(t).flatMap(m -> {
                    String type = m.containsKey("type") ? o.enTexte(m.get("type")).map(s -> new ResourceLocation(s).toString()).result().orElse("") : "";
                    T v = m.get("value");
                    if (v != null && type.equals("minecraft:constant")) return Codec.INT.parse(o, v).map(n -> new IntProvider(n, n) {});
                    // Only the constant and uniform types are read, so Minecraft's other provider
                    // types, such as clamped or biased_to_bottom, give an error here.
                    if (v != null && type.equals("minecraft:uniform")) return UNIFORME.parse(o, v);
                    return DataResult.error(() -> "Fournisseur d'entier illisible : " + t);
                });
                return r.flatMap(p -> p.bas < min || p.haut > max || p.bas > p.haut
                        ? DataResult.error(() -> "Valeur hors de [" + min + ", " + max + "] : " + p.bas + ".." + p.haut) : DataResult.success(p));
            }

            public <T> DataResult<T> encodeStart(DynamicOps<T> o, IntProvider p) {
                // A uniform range with equal ends, for example 3..3, is written as the bare number
                // 3, because bounds are the only state; Minecraft keeps such a uniform in its
                // uniform form.
                return p.bas == p.haut ? DataResult.success(o.nombre(p.bas))
                        : UNIFORME.encodeStart(o, p).map(u -> o.table(Map.of("type", o.texte("minecraft:uniform"), "value", u)));
            }
        };
    }
}
