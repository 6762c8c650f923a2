package com.pridedor.port1201;

import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Dynamic;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;

/**
 * Codecs publics pour les ingrédients, les piles d'objets et les réserves de fluide,
 * construits avec les mécanismes de Forge et de la 1.20.1.
 * <p>
 * La lecture accepte plusieurs formes (texte isolé, "id"/"item", "count"/"Count").
 */
public final class Codecs {

    private Codecs() {
    }

    // -- Validation : flatXmap à deux sens --

    /** Valide la forme lue et la forme écrite avec la même fonction. */
    public static <T> MapCodec<T> validate(MapCodec<T> codec, Function<T, DataResult<T>> verif) {
        // The same function runs on decode and on encode, so a value that fails the check can
        // neither be read nor written.
        return codec.flatXmap(verif, verif);
    }

    /** Idem, sur un codec. */
    public static <T> Codec<T> validate(Codec<T> codec, Function<T, DataResult<T>> verif) {
        return codec.flatXmap(verif, verif);
    }

    // -- Ingrédient --

    /** Un ingrédient : sérialisé en JSON. */
    public static final Codec<Ingredient> INGREDIENT = Codec.PASSTHROUGH.comapFlatMap(
            dyn -> {
                try {
                    // The input is converted to JSON first, so any format (NBT, JSON) can be read
                    // through the JSON ingredient parser.
                    JsonElement j = dyn.convert(JsonOps.INSTANCE).getValue();
                    return DataResult.success(Ingredient.m_43917_(j));
                } catch (Exception e) {
                    // Any exception from conversion or parsing becomes a DataResult error instead
                    // of propagating.
                    return DataResult.error(() -> "Ingredient illisible : " + e.getMessage());
                }
            },
            ingredient -> new Dynamic<>(JsonOps.INSTANCE, ingredient.m_43942_()));

    /**
     * Only decoding rejects an empty ingredient; encoding passes every ingredient through
     * unchanged.
     */
    public static final Codec<Ingredient> INGREDIENT_NONEMPTY = INGREDIENT.flatXmap(
            i -> i.m_43947_() ? DataResult.error(() -> "Ingredient vide") : DataResult.success(i),
            DataResult::success);

    // -- Pile d'objet --

    private static final Codec<Item> OBJET = ResourceLocation.f_135803_.comapFlatMap(
            id -> BuiltInRegistries.f_257033_.m_7804_(id)
                    ? DataResult.success(BuiltInRegistries.f_257033_.m_7745_(id))
                    : DataResult.error(() -> "Objet inconnu : " + id),
            BuiltInRegistries.f_257033_::m_7981_);

    /** Pile d'objet sous la forme id/count/nbt. */
    private static final Codec<ItemStack> PILE = RecordCodecBuilder.create(instance -> instance.group(
            OBJET.fieldOf("id").forGetter(ItemStack::m_41720_),
            Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::m_41613_),
            CompoundTag.f_128325_.optionalFieldOf("nbt").forGetter(s -> Optional.ofNullable(s.m_41783_())))
            .apply(instance, (objet, n, nbt) -> {
                // The count is not checked here, so a zero or negative "count" reaches the
                // ItemStack constructor as is.
                ItemStack s = new ItemStack(objet, n);
                // The tag is copied before being attached, so the stack never shares the decoded
                // tag.
                nbt.ifPresent(tag -> s.m_41751_(tag.m_6426_()));
                return s;
            }));

    /** Lecture modérée (texte isolé, id/item, Count/count) et écriture stricte (forme de {@code PILE}). */
    public static final Codec<ItemStack> ITEM_STACK = Codec.PASSTHROUGH.comapFlatMap(
            dyn -> lirePile(dyn),
            s -> new Dynamic<>(JsonOps.INSTANCE, PILE.encodeStart(JsonOps.INSTANCE, s).result().orElseThrow()));

    /** Lit un texte isolé (l'identifiant de l'objet) ou la forme complète en dessous. */
    private static <T> DataResult<ItemStack> lirePile(Dynamic<T> dyn) {
        // A plain string is taken as the item id alone, giving a stack of one with no tag.
        if (dyn.asString().result().isPresent()) {
            return OBJET.parse(dyn).map(ItemStack::new); // forme minimale : l'identifiant seul
        }
        if (dyn.getMapValues().result().isPresent()) {
            // The local copy is rewritten by set, which returns a new Dynamic; the input is left
            // unchanged.
            Dynamic<T> d = dyn;
            // L'identifiant est accepté aussi sous le nom "item".
            Optional<Dynamic<T>> id = d.get("id").result();
            Optional<Dynamic<T>> item = d.get("item").result();
            // When both "id" and "item" are present, "id" wins and "item" is ignored.
            if (id.isEmpty() && item.isPresent()) {
                d = d.set("id", item.get());
            }
            // La quantité est acceptée aussi sous le nom "Count" (majuscule).
            Optional<Dynamic<T>> count = d.get("count").result();
            Optional<Dynamic<T>> grand = d.get("Count").result();
            // When both are present, lowercase "count" wins over "Count".
            if (count.isEmpty() && grand.isPresent()) {
                d = d.set("count", grand.get());
            }
            return PILE.parse(d);
        }
        // Anything that is neither a string nor a map, such as a number or a list, is rejected.
        return DataResult.error(() -> "Pile illisible : " + dyn.getValue());
    }

    // -- Réservoir --

    private static final Codec<Fluid> FLUIDE = ResourceLocation.f_135803_.comapFlatMap(
            id -> BuiltInRegistries.f_257020_.m_7804_(id)
                    ? DataResult.success(BuiltInRegistries.f_257020_.m_7745_(id))
                    : DataResult.error(() -> "Fluide inconnu : " + id),
            BuiltInRegistries.f_257020_::m_7981_);

    /** Une réserve sous la forme id/amount/nbt. */
    private static final Codec<FluidStack> FLUIDE_121 = RecordCodecBuilder.create(instance -> instance.group(
            FLUIDE.fieldOf("id").forGetter(FluidStack::getFluid),
            Codec.INT.optionalFieldOf("amount", 1000).forGetter(FluidStack::getAmount),
            CompoundTag.f_128325_.optionalFieldOf("nbt").forGetter(s -> Optional.ofNullable(s.getTag())))
            .apply(instance, (fluide, quantite, nbt) -> new FluidStack(fluide, quantite, nbt.orElse(null))));

    /** Lit la forme id/amount/nbt ou celle de {@code FluidStack.CODEC} ; écrit toujours la première. */
    public static final Codec<FluidStack> FLUID_STACK = Codec.either(FLUIDE_121, FluidStack.CODEC).xmap(
            e -> e.map(s -> s, s -> s),
            Either::left);

    // -- Optionnels --

    public static final Codec<FluidStack> OPTIONAL_FLUID_STACK = FLUID_STACK;
    /**
     * Encoding swaps an empty stack for a fresh stack of the item from Items.f_41852_; decoding
     * returns the value unchanged.
     */
    public static final Codec<ItemStack> OPTIONAL_ITEM_STACK = ITEM_STACK.xmap(
            s -> s,
            s -> s.m_41619_() ? new ItemStack(Items.f_41852_) : s);
}
