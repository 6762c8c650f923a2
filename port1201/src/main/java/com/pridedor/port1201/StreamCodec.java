package com.pridedor.port1201;

/** Port de {@code StreamCodec} : un encodeur et un décodeur de flux réunis. */
public interface StreamCodec<B, V> extends StreamDecoder<B, V>, StreamEncoder<B, V> {

    static <B, V> StreamCodec<B, V> of(StreamEncoder<B, V> encodeur, StreamDecoder<B, V> decodeur) {
        // Holds nothing but the two functions and forwards each call to one of them.
        return new StreamCodec<>() {
            @Override
            public V decode(B buf) {
                return decodeur.decode(buf);
            }

            @Override
            public void encode(B buf, V valeur) {
                encodeur.encode(buf, valeur);
            }
        };
    }

    /** Codec dérivé de celui-ci (liste, collection...). */
    default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) {
        // The operation receives this codec and may wrap it. This codec itself is left unchanged.
        return operation.apply(this);
    }

    /** Transformation d'un codec en un autre. */
    @FunctionalInterface
    interface CodecOperation<B, S, T> {
        StreamCodec<B, T> apply(StreamCodec<B, S> codec);
    }
}
