package com.pridedor.port1201;

/** Encodeur de flux : écrit une valeur dans le tampon. */
@FunctionalInterface
public interface StreamEncoder<B, V> {
    /**
     * Writes one value at the buffer's current position.
     */
    void encode(B buf, V valeur);
}
