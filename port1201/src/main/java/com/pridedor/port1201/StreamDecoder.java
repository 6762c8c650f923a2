package com.pridedor.port1201;

/** Décodeur de flux : lit une valeur depuis le tampon. */
@FunctionalInterface
public interface StreamDecoder<B, V> {
    /**
     * Reads one value, advancing the buffer past it.
     */
    V decode(B buf);
}
