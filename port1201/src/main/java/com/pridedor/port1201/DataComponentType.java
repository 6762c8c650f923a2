package com.pridedor.port1201;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Type de composant de pile. La 1.20.1 n'a pas de composants : la valeur est écrite dans l'étiquette
 * de la pile, avec le codec persistant, sous l'id du type ; l'étiquette voyage déjà avec la pile.
 */
public final class DataComponentType<T> {

    /** Not final: set by nommer when a DeferredRegister registers the type. */
    private ResourceLocation id;
    private final Codec<T> codec;
    /**
     * Defaults are stored per item. ConcurrentHashMap rejects null, so defaut(objet, null) throws.
     */
    private final Map<Item, T> defauts = new ConcurrentHashMap<>();

    private DataComponentType(Codec<T> codec) {
        this.codec = codec;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    /* package */ void nommer(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation id() {
        return id;
    }

    /** La valeur portée, sinon celle par défaut de l'objet, sinon null. */
    /* package */ T lire(ItemStack pile) {
        CompoundTag etiq = pile.m_41783_();
        // The tag key is the full id text, such as modid:nom, as given by nommer.
        String cle = id.toString();
        if (etiq != null && etiq.m_128441_(cle)) {
            // An undecodable stored value falls back to the default, as a missing one does.
            T v = codec.parse(NbtOps.f_128958_, etiq.m_128423_(cle)).result().orElse(null);
            if (v != null) return v;
        }
        return defauts.get(pile.m_41720_());
    }

    /** Écrit la valeur ; null enlève le composant. */
    /* package */ void ecrire(ItemStack pile, T valeur) {
        if (valeur == null) {
            enlever(pile);
            return;
        }
        // A value the codec cannot encode writes nothing and leaves any earlier stored value in
        // place.
        Tag tag = codec.encodeStart(NbtOps.f_128958_, valeur).result().orElse(null);
        if (tag != null) pile.m_41784_().m_128365_(id.toString(), tag);
    }

    /* package */ void enlever(ItemStack pile) {
        CompoundTag etiq = pile.m_41783_();
        if (etiq == null) return;
        etiq.m_128473_(id.toString());
        // An empty tag is dropped, so the stack stacks again with untouched ones.
        if (etiq.m_128456_()) pile.m_41751_(null);
    }

    /* package */ boolean present(ItemStack pile) {
        CompoundTag etiq = pile.m_41783_();
        // This is true even when the stored value no longer decodes, in which case lire returns
        // the item's default.
        return etiq != null && etiq.m_128441_(id.toString());
    }

    /* package */ void defaut(Item objet, T valeur) {
        defauts.put(objet, valeur);
    }

    public static final class Builder<T> {

        private Codec<T> codec;

        private Builder() {}

        /** Le codec qui écrit la valeur dans l'étiquette de la pile. */
        public Builder<T> persistent(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /**
         * Accepted and ignored; the stack's tag already reaches the client.
         */
        public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
            return this;
        }

        public DataComponentType<T> build() {
            return new DataComponentType<>(codec);
        }
    }
}
