/*
 * Describes one attachment: a default function applied to the holder when nothing is stored, an
 * optional codec for storing the value as NBT, and a copy-on-death flag. The Builder collects
 * these and build creates the type without an id. nommer must set it before any Attaches call,
 * since each lookup there keys on id().toString().
 */
package com.pridedor.port1201;

import com.mojang.serialization.Codec;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Type d'un attaché, lu et écrit avec {@link Attaches#getData} et {@link Attaches#setData}.
 */
public final class AttachmentType<T>
{
    /**
     * Not final because nommer sets it after construction; it is null until then.
     */
    private ResourceLocation id;
    /* package */ final Function<Object, T> defaut;
    /* package */ final Codec<T> codec;
    /* package */ final boolean copieALaMort;

    private AttachmentType(Function<Object, T> defaut, Codec<T> codec, boolean copieALaMort)
    {
        this.defaut = defaut;
        this.codec = codec;
        this.copieALaMort = copieALaMort;
    }

    public static <T> Builder<T> builder(Supplier<T> defaut)
    {
        // The supplier's default ignores the holder it is given.
        return new Builder<>(o -> defaut.get());
    }

    public static <T> Builder<T> builder(Function<Object, T> defaut)
    {
        return new Builder<>(defaut);
    }

    /* package */ void nommer(ResourceLocation id)
    {
        this.id = id;
    }

    public ResourceLocation id()
    {
        return id;
    }

    public static final class Builder<T>
    {
        private final Function<Object, T> defaut;
        private Codec<T> codec;
        private boolean copie;

        private Builder(Function<Object, T> defaut)
        {
            this.defaut = defaut;
        }

        public Builder<T> serialize(Codec<T> codec)
        {
            this.codec = codec;
            return this;
        }

        /**
         * doitEcrire is not stored, so it has no effect on what gets written.
         */
        public Builder<T> serialize(Codec<T> codec, Predicate<? super T> doitEcrire)
        {
            this.codec = codec;
            return this;
        }

        public Builder<T> copyOnDeath()
        {
            this.copie = true;
            return this;
        }

        /**
         * The argument is discarded; this builder keeps no sync setting.
         */
        public Builder<T> sync(Object codec)
        {
            return this;
        }

        public AttachmentType<T> build()
        {
            return new AttachmentType<>(defaut, codec, copie);
        }
    }
}
