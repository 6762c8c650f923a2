package com.pridedor.port1201;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.FriendlyByteBuf;

/** Tampon réseau des charges ; lit et écrit dans le tampon qu'il enveloppe. */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {

    private RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    public static RegistryFriendlyByteBuf of(FriendlyByteBuf buf) {
        // A buffer that already has this type is returned as is, so wrapping twice never nests
        // wrappers.
        return buf instanceof RegistryFriendlyByteBuf r ? r : new RegistryFriendlyByteBuf(buf);
    }
}
