/*
 * Supplies reusable StreamCodec values and factories that write values to a Netty ByteBuf and read
 * them back. Fixed-width primitives call ByteBuf methods directly, while richer Minecraft types go
 * through friendly, which hands the buffer to FriendlyByteBuf methods. Combinators such as
 * optional, collection, list and map build new codecs from existing ones by writing a prefix (a
 * presence flag or a count) ahead of the elements. The fromCodec family carries any Mojang
 * serialization Codec by routing it through NBT. In every pair here the reader consumes fields in
 * the same order the writer produced them, since nothing in the stream marks field boundaries.
 */
package com.pridedor.port1201;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.DecoderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidStack;

import org.joml.Vector3f;

/** Port de {@code net.minecraft.network.codec.ByteBufCodecs} (fonctions statiques partagées). */
@SuppressWarnings("unchecked")
public final class ByteBufCodecs {
    private ByteBufCodecs() {}

    /**
     * Reuses the buffer when it already is a FriendlyByteBuf and otherwise wraps it; a wrapper
     * reads and writes through to the given buffer, so that buffer's reader and writer indexes
     * advance as the caller expects.
     */
    private static FriendlyByteBuf friendly(ByteBuf b) {
        return b instanceof FriendlyByteBuf fb ? fb : new FriendlyByteBuf(b);
    }

    /**
     * Fixed-width primitives use ByteBuf's big-endian read and write calls directly, so they need
     * no wrapping.
     */
    public static final StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of((b, v) -> b.writeBoolean(v), ByteBuf::readBoolean);
    public static final StreamCodec<ByteBuf, Byte> BYTE = StreamCodec.of((b, v) -> b.writeByte(v), ByteBuf::readByte);
    public static final StreamCodec<ByteBuf, Short> SHORT = StreamCodec.of((b, v) -> b.writeShort(v), ByteBuf::readShort);
    /**
     * Writes the low 16 bits of the int and reads them back as 0 to 65535; for example, 70000 is
     * written as 4464 and decodes as 4464, and -1 decodes as 65535.
     */
    public static final StreamCodec<ByteBuf, Integer> UNSIGNED_SHORT = StreamCodec.of((b, v) -> b.writeShort(v), ByteBuf::readUnsignedShort);
    public static final StreamCodec<ByteBuf, Integer> INT = StreamCodec.of((b, v) -> b.writeInt(v), ByteBuf::readInt);
    /**
     * The write and read sides must stay a matching pair of FriendlyByteBuf methods, here
     * m_130130_ and m_130242_; the count and id prefixes in collection, map, idMapper and
     * enumCodec use the same pair.
     */
    public static final StreamCodec<ByteBuf, Integer> VAR_INT =
            StreamCodec.of((b, v) -> friendly(b).m_130130_(v), b -> friendly(b).m_130242_());
    public static final StreamCodec<ByteBuf, Long> LONG = StreamCodec.of((b, v) -> b.writeLong(v), ByteBuf::readLong);
    public static final StreamCodec<ByteBuf, Long> VAR_LONG =
            StreamCodec.of((b, v) -> friendly(b).m_130103_(v), b -> friendly(b).m_130258_());
    public static final StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of((b, v) -> b.writeFloat(v), ByteBuf::readFloat);
    public static final StreamCodec<ByteBuf, Double> DOUBLE = StreamCodec.of((b, v) -> b.writeDouble(v), ByteBuf::readDouble);
    /**
     * Both sides get the same limit of Short.MAX_VALUE, which is 32767.
     */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = stringUtf8(Short.MAX_VALUE);

    /**
     * The same max is passed to both the write call and the read call, so a peer decoding this
     * data must use the same value.
     */
    public static StreamCodec<ByteBuf, String> stringUtf8(int max) {
        return StreamCodec.of((b, v) -> friendly(b).m_130072_(v, max), b -> friendly(b).m_130136_(max));
    }

    public static final StreamCodec<ByteBuf, byte[]> BYTE_ARRAY =
            StreamCodec.of((b, v) -> friendly(b).m_130087_(v), b -> friendly(b).m_130052_());
    /**
     * tagCodec and fromCodec reuse this same compound write and read pair, so their payloads share
     * this layout.
     */
    public static final StreamCodec<ByteBuf, CompoundTag> COMPOUND_TAG =
            StreamCodec.of((b, v) -> friendly(b).m_130079_(v), b -> friendly(b).m_130260_());
    /**
     * An alias of COMPOUND_TAG rather than a separate codec, so it has exactly the same wire
     * format and reading rules.
     */
    public static final StreamCodec<ByteBuf, CompoundTag> TRUSTED_COMPOUND_TAG = COMPOUND_TAG;
    public static final StreamCodec<ByteBuf, Optional<CompoundTag>> OPTIONAL_COMPOUND_TAG =
            optional(COMPOUND_TAG);

    /**
     * Wraps any tag as the entry "v" of a fresh CompoundTag via m_128365_ so that it can travel
     * through the compound write call. On read, m_128423_ pulls the "v" entry back out; fromCodec
     * uses the same "v" wrapping.
     */
    public static StreamCodec<ByteBuf, Tag> tagCodec() {
        return StreamCodec.of((b, v) -> {
            CompoundTag c = new CompoundTag();
            c.m_128365_("v", v);
            friendly(b).m_130079_(c);
        }, b -> friendly(b).m_130260_().m_128423_("v"));
    }

    /**
     * Twelve bytes holding x, y and z as floats in that order; the reader relies on Java
     * evaluating constructor arguments left to right to get them back in the same order.
     */
    public static final StreamCodec<ByteBuf, Vector3f> VECTOR3F = StreamCodec.of((b, v) -> {
        b.writeFloat(v.x());
        b.writeFloat(v.y());
        b.writeFloat(v.z());
    }, b -> new Vector3f(b.readFloat(), b.readFloat(), b.readFloat()));
    public static final StreamCodec<ByteBuf, BlockPos> BLOCK_POS =
            StreamCodec.of((b, v) -> friendly(b).m_130064_(v), b -> friendly(b).m_130135_());
    public static final StreamCodec<ByteBuf, UUID> UUID_CODEC =
            StreamCodec.of((b, v) -> friendly(b).m_130077_(v), b -> friendly(b).m_130259_());
    public static final StreamCodec<ByteBuf, ResourceLocation> RESOURCE_LOCATION =
            StreamCodec.of((b, v) -> friendly(b).m_130085_(v), b -> friendly(b).m_130281_());

    public static final StreamCodec<ByteBuf, ItemStack> ITEM_STACK =
            StreamCodec.of((b, v) -> friendly(b).m_130055_(v), b -> friendly(b).m_130267_());
    /**
     * An alias of ITEM_STACK that adds no presence flag, so empty and non-empty stacks share
     * ITEM_STACK's encoding.
     */
    public static final StreamCodec<ByteBuf, ItemStack> OPTIONAL_ITEM_STACK = ITEM_STACK;
    /**
     * Writes a count prefix followed by each stack and decodes into an ArrayList; through list(),
     * the only size limit is Integer.MAX_VALUE.
     */
    public static final StreamCodec<ByteBuf, List<ItemStack>> ITEM_STACK_LIST =
            ITEM_STACK.apply(list());

    public static final StreamCodec<ByteBuf, Component> COMPONENT =
            StreamCodec.of((b, v) -> friendly(b).m_130083_(v), b -> friendly(b).m_130238_());

    /**
     * Uses FriendlyByteBuf's fluid stack methods, so even a plain ByteBuf is wrapped first.
     */
    public static final StreamCodec<ByteBuf, FluidStack> FLUID_STACK =
            StreamCodec.of((b, v) -> friendly(b).writeFluidStack(v), b -> friendly(b).readFluidStack());

    /**
     * Writing is an instance call on the ingredient, while reading is a static factory on
     * Ingredient; both are given the wrapped buffer.
     */
    public static final StreamCodec<ByteBuf, Ingredient> INGREDIENT =
            StreamCodec.of((b, v) -> v.m_43923_(friendly(b)), b -> Ingredient.m_43940_(friendly(b)));

    /**
     * Twenty-four bytes holding the three doubles in field order f_82479_, f_82480_, f_82481_,
     * read back as constructor arguments in the same order.
     */
    public static final StreamCodec<ByteBuf, Vec3> VEC3 = StreamCodec.of((b, v) -> {
        b.writeDouble(v.f_82479_);
        b.writeDouble(v.f_82480_);
        b.writeDouble(v.f_82481_);
    }, b -> new Vec3(b.readDouble(), b.readDouble(), b.readDouble()));

    /** Sans accès aux registres ici : délègue à {@link #fromCodec}. */
    public static <V> StreamCodec<ByteBuf, V> fromCodecWithRegistries(Codec<V> codec) {
        return fromCodec(codec);
    }

    /** Identique à {@link #fromCodec}. */
    public static <T> StreamCodec<ByteBuf, T> fromCodecTrusted(Codec<T> codec) {
        return fromCodec(codec);
    }

    /**
     * Encodes the value to NBT with NbtOps, stores the result under "v" in a CompoundTag and
     * writes that compound; reading parses the "v" entry back. With allowPartial set to false,
     * getOrThrow throws on any encode or parse error, so a bad value fails the write or the read
     * instead of yielding a partial result. The empty consumer only discards the error message.
     */
    public static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return StreamCodec.of(
                (b, v) -> {
                    CompoundTag c = new CompoundTag();
                    c.m_128365_("v", codec.encodeStart(NbtOps.f_128958_, v).getOrThrow(false, e -> {}));
                    friendly(b).m_130079_(c);
                },
                b -> codec.parse(NbtOps.f_128958_, friendly(b).m_130260_().m_128423_("v")).getOrThrow(false, e -> {}));
    }

    /**
     * Writes true followed by the value when it is present, or just false when it is empty, so an
     * empty Optional costs one byte; the reader calls the inner codec only when the flag is true.
     */
    public static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<? super B, V> c) {
        return StreamCodec.of((b, v) -> {
            b.writeBoolean(v.isPresent());
            v.ifPresent(x -> c.encode(b, x));
        }, b -> b.readBoolean() ? Optional.of(c.decode(b)) : Optional.empty());
    }

    public static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(
            IntFunction<C> factory, StreamCodec<? super B, V> c) {
        // Uses Integer.MAX_VALUE as the max, so when reading, only a negative count is rejected.
        return collection(factory, c, Integer.MAX_VALUE);
    }

    public static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(
            IntFunction<C> factory, StreamCodec<? super B, V> c, int max) {
        // Writes the size, then each element in the collection's iteration order.
        return StreamCodec.of((b, v) -> {
            friendly(b).m_130130_(v.size());
            for (V x : v) c.encode(b, x);
        }, b -> {
            int n = friendly(b).m_130242_();
            // Rejects a negative count, or one above max, before allocating anything. For example,
            // with max 16 a declared count of 17 throws DecoderException "17 elements exceeded max
            // size of: 16".
            if (n < 0 || n > max) {
                throw new DecoderException(n + " elements exceeded max size of: " + max);
            }
            // Caps the initial capacity at 65536 so that a large declared count cannot pre-size a
            // huge collection; with n = 1,000,000 the collection starts at 65536 and grows as
            // elements are decoded.
            C out = factory.apply(Math.min(n, 65536));
            for (int i = 0; i < n; i++) out.add(c.decode(b));
            return out;
        });
    }

    /**
     * Returns a CodecOperation so that an element codec can be lifted with apply, as
     * ITEM_STACK_LIST does through list().
     */
    public static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec.CodecOperation<B, V, C> collection(
            IntFunction<C> factory) {
        return c -> collection(factory, c);
    }

    public static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return c -> collection(ArrayList::new, c);
    }

    /**
     * Same as list(), except that decoding rejects counts above max.
     */
    public static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list(int max) {
        return c -> collection(ArrayList::new, c, max);
    }

    public static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(
            IntFunction<? extends M> factory, StreamCodec<? super B, K> kc, StreamCodec<? super B, V> vc) {
        // Writes the entry count, then each key followed by its value, in the map's iteration
        // order; the reader does not depend on that order.
        return StreamCodec.of((b, m) -> {
            friendly(b).m_130130_(m.size());
            m.forEach((k, v) -> {
                kc.encode(b, k);
                vc.encode(b, v);
            });
        }, b -> {
            int n = friendly(b).m_130242_();
            // The initial capacity is capped at 65536 as in collection; when a key repeats in the
            // stream, put keeps the later value.
            M m = factory.apply(Math.min(n, 65536));
            for (int i = 0; i < n; i++) {
                // The key is decoded into a local before the value so that the key bytes are
                // consumed first, matching the write order.
                K k = kc.decode(b);
                m.put(k, vc.decode(b));
            }
            return m;
        });
    }

    public static <B extends ByteBuf, K, V> StreamCodec<B, Map<K, V>> map(
            StreamCodec<? super B, K> kc, StreamCodec<? super B, V> vc) {
        return map(HashMap::new, kc, vc);
    }

    /**
     * Sends only the integer from toId and decodes by passing the read integer to byId, so the two
     * functions must invert each other for every value that is sent.
     */
    public static <T> StreamCodec<ByteBuf, T> idMapper(
            IntFunction<T> byId, ToIntFunction<T> toId) {
        return StreamCodec.of(
                (b, v) -> friendly(b).m_130130_(toId.applyAsInt(v)),
                b -> byId.apply(friendly(b).m_130242_()));
    }

    public static <T> StreamCodec<ByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
        // Looks the registry up once, when the codec is built, from BuiltInRegistries.f_257047_
        // using the key's m_135782_ location. Values travel as the ResourceLocation returned by
        // r.m_7981_, and reading maps that location back with r.m_7745_.
        Registry<T> r = (Registry<T>) BuiltInRegistries.f_257047_.m_7745_(key.m_135782_());
        return StreamCodec.of(
                (b, v) -> friendly(b).m_130085_(r.m_7981_(v)),
                b -> r.m_7745_(friendly(b).m_130281_()));
    }

    public static <E extends Enum<E>> StreamCodec<ByteBuf, E> enumCodec(Class<E> c) {
        E[] valeurs = c.getEnumConstants();
        // Sends the constant's ordinal, so reordering the enum's constants changes what existing
        // streams decode to.
        return StreamCodec.of(
                (b, v) -> friendly(b).m_130130_(v.ordinal()),
                b -> {
                    int ordinal = friendly(b).m_130242_();
                    // Only 0 to length-1 are accepted; for an enum with three constants, a read
                    // ordinal of 3 or -1 throws DecoderException naming the enum class.
                    if (ordinal < 0 || ordinal >= valeurs.length) {
                        throw new DecoderException("Invalid ordinal " + ordinal + " for enum " + c.getName());
                    }
                    return valeurs[ordinal];
                });
    }

    /**
     * Identity function for callers in this package; it returns its argument unchanged.
     */
    static <V> Function<V, V> id() {
        return v -> v;
    }
}
