/*
 * Builds a shaped recipe pattern from JSON ("key" and "pattern") or from a network buffer, and
 * tests crafting grids against it. Both codecs pass the raw data through lire first, so a bad
 * pattern is never constructed: JSON decoding returns an error result, while stream decoding
 * throws. Valid rows are flattened row by row into ingredients. matches tries every offset at
 * which the pattern fits in the grid, each one plain and mirrored.
 */
package com.pridedor.port1201;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Motif de recette façonnée : chaque ligne est une chaîne de symboles, le
 * symbole espace désignant une case vide, les autres des clés vers des
 * ingrédients. La grille se compare au motif à chaque décalage possible,
 * tel quel et en miroir horizontal.
 */
public final class ShapedRecipePattern {
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> ingredients;
    private final List<String> lignes;
    private final Map<String, Ingredient> cles;

    /**
     * Relies on lire having checked that rows exist and share one length. Cells are stored
     * row-major at x + y * width, so cell (1, 2) of a 3-wide pattern lands at index 7. A space, or
     * any symbol missing from the keys, becomes Ingredient.f_43901_.
     */
    private ShapedRecipePattern(Map<String, Ingredient> cles, List<String> lignes) {
        this.cles = cles;
        this.lignes = lignes;
        this.height = lignes.size();
        this.width = lignes.isEmpty() ? 0 : lignes.get(0).length();
        this.ingredients = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                String c = String.valueOf(lignes.get(y).charAt(x));
                ingredients.set(x + y * width, c.equals(" ")
                        ? Ingredient.f_43901_ : cles.getOrDefault(c, Ingredient.f_43901_));
            }
        }
    }

    private static DataResult<ShapedRecipePattern> lire(
            Map<String, Ingredient> cles, List<String> lignes) {
        // Rejects an empty list, or any row whose length differs from the first. For example,
        // ["AB", "C"] fails.
        if (lignes.isEmpty() || lignes.stream().anyMatch(l -> l.length() != lignes.get(0).length())) {
            return DataResult.error(() -> "motif de recette vide ou irregulier");
        }
        for (String l : lignes) {
            for (char c : l.toCharArray()) {
                // Each non-space symbol needs a key. Keys that no row uses are accepted. Lookups
                // use one-character strings, so a longer key can never match a symbol.
                if (c != ' ' && !cles.containsKey(String.valueOf(c))) {
                    return DataResult.error(() -> "symbole « " + c + " » sans ingredient");
                }
            }
        }
        return DataResult.success(new ShapedRecipePattern(cles, lignes));
    }

    // Codec brut ("key" + "pattern"), validé ensuite par lire.
    public static final MapCodec<ShapedRecipePattern> MAP_CODEC = RecordCodecBuilder.<Brut>mapCodec(
            instance -> instance.group(
                    Codec.unboundedMap(Codec.STRING, Codecs.INGREDIENT)
                            .fieldOf("key").forGetter(b -> b.cles),
                    Codec.STRING.listOf().fieldOf("pattern").forGetter(b -> b.lignes)
            ).apply(instance, Brut::new)).flatXmap(
            b -> lire(b.cles, b.lignes),
            p -> DataResult.success(new Brut(p.cles, p.lignes)));

    /**
     * Holds the unvalidated key map and rows between the record codec and lire.
     */
    private record Brut(Map<String, Ingredient> cles, List<String> lignes) {}

    /**
     * Wire order is row count, the rows, key count, then key and ingredient pairs. The decoder
     * below must read in exactly this order.
     */
    public static final StreamCodec<ByteBuf, ShapedRecipePattern> STREAM_CODEC = StreamCodec.of(
            (buf, p) -> {
                ByteBufCodecs.VAR_INT.encode(buf, p.lignes.size());
                for (String l : p.lignes) ByteBufCodecs.STRING_UTF8.encode(buf, l);
                ByteBufCodecs.VAR_INT.encode(buf, p.cles.size());
                for (var e : p.cles.entrySet()) {
                    ByteBufCodecs.STRING_UTF8.encode(buf, e.getKey());
                    ByteBufCodecs.INGREDIENT.encode(buf, e.getValue());
                }
            },
            buf -> {
                int n = ByteBufCodecs.VAR_INT.decode(buf);
                List<String> lignes = new ArrayList<>();
                for (int k = 0; k < n; k++) lignes.add(ByteBufCodecs.STRING_UTF8.decode(buf));
                int m = ByteBufCodecs.VAR_INT.decode(buf);
                Map<String, Ingredient> cles = new HashMap<>();
                for (int k = 0; k < m; k++) {
                    cles.put(ByteBufCodecs.STRING_UTF8.decode(buf), ByteBufCodecs.INGREDIENT.decode(buf));
                }
                // Applies the same validation as JSON, but a received malformed pattern throws
                // IllegalArgumentException instead of returning an error.
                return lire(cles, lignes).getOrThrow(false, e -> {
                    throw new IllegalArgumentException("Motif de recette reçu : " + e);
                });
            });

    public int width() { return width; }
    public int height() { return height; }
    public NonNullList<Ingredient> ingredients() { return ingredients; }

    /** Compare le motif à la grille, en tout décalage possible, miroir compris. */
    public boolean matches(CraftingInput grille) {
        // If the pattern is larger than the grid on either axis, the upper bound is negative and
        // the loop never runs, so the result is false. For a 2×1 pattern in a 3×3 grid, dx runs
        // 0..1 and dy 0..2, giving six offsets with two checks each.
        for (int dx = 0; dx <= grille.width() - width; dx++) {
            for (int dy = 0; dy <= grille.height() - height; dy++) {
                if (correspond(grille, dx, dy, false) || correspond(grille, dx, dy, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean correspond(CraftingInput grille, int dx, int dy, boolean miroir) {
        // Scans the whole grid, not just the pattern's area. Cells outside the pattern must
        // satisfy Ingredient.f_43901_, so stray items elsewhere in the grid make the match fail.
        for (int x = 0; x < grille.width(); x++) {
            for (int y = 0; y < grille.height(); y++) {
                int px = x - dx;
                int py = y - dy;
                Ingredient attendu = Ingredient.f_43901_;
                if (px >= 0 && py >= 0 && px < width && py < height) {
                    // Mirroring reverses only the column. With width 3, px 0 reads column 2 and px
                    // 2 reads column 0.
                    attendu = ingredients.get((miroir ? width - px - 1 : px) + py * width);
                }
                ItemStack pose = grille.getItem(x, y);
                if (!attendu.test(pose)) {
                    return false;
                }
            }
        }
        return true;
    }
}
