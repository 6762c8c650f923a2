package com.pridedor.port1201;

import net.minecraft.resources.ResourceLocation;

/**
 * Charge utile de paquet identifiée par un jeton de type.
 */
public interface CustomPacketPayload {

    /** L'identifiant d'un type de charge utile. */
    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }

    /** Le type de cette charge utile. */
    Type<? extends CustomPacketPayload> type();

    /** Construit le type à partir de l'identifiant en forme textuelle. */
    static <T extends CustomPacketPayload> Type<T> createType(String id) {
        // The string is parsed as a ResourceLocation; without a namespace it gets the default one.
        return new Type<>(new ResourceLocation(id));
    }
}
