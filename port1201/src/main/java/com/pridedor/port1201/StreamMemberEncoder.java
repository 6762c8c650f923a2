package com.pridedor.port1201;

/** Encodeur de membre : la valeur précède le tampon dans la signature. */
@FunctionalInterface
public interface StreamMemberEncoder<B, V> {
    /**
     * Argument order is the reverse of StreamEncoder, for methods written on the value itself.
     */
    void encode(V valeur, B buf);
}
