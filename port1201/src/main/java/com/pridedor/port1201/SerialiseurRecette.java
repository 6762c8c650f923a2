package com.pridedor.port1201;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Sérialiseur de recette bâti sur un {@code MapCodec} (JSON) et un
 * {@code StreamCodec} (réseau) ; le nom de la ressource est posé sur chaque
 * recette lue.
 */
public interface SerialiseurRecette<T extends Recipe<?>> extends RecipeSerializer<T> {
    MapCodec<T> codec();

    StreamCodec<? super FriendlyByteBuf, T> streamCodec();

    @Override
    @SuppressWarnings("deprecation")
    default T m_6729_(ResourceLocation id, JsonObject json) {
        // JSON is parsed through the MapCodec's full codec; any parse error becomes an exception
        // naming the recipe id.
        T r = codec().codec().parse(JsonOps.INSTANCE, json)
                .getOrThrow(false, e -> {
                    throw new IllegalArgumentException("Recette " + id + " : " + e);
                });
        // The id is not carried by the JSON or the buffer, so it is set on every recipe read, from
        // either source.
        Recettes.nommer(r, id);
        return r;
    }

    @Override
    default T m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        // Network read path: the id comes from the recipe packet, not from the stream codec.
        T r = streamCodec().decode(buf);
        Recettes.nommer(r, id);
        return r;
    }

    @Override
    default void m_6178_(FriendlyByteBuf buf, T recette) {
        streamCodec().encode(buf, recette);
    }
}
