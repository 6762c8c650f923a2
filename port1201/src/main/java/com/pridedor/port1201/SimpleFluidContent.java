/*
 * Wraps one FluidStack that callers never reach directly. copyOf copies it on the way in and copy
 * copies it on the way out. CODEC maps through both, while STREAM_CODEC copies only on decode and
 * writes the held stack as it is.
 */
package com.pridedor.port1201;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fluids.FluidStack;

/** Contenu en fluide immuable, valeur de composant ; le contenu vide s'écrit aussi. */
public final class SimpleFluidContent {

    public static final SimpleFluidContent EMPTY = new SimpleFluidContent(FluidStack.EMPTY);

    public static final Codec<SimpleFluidContent> CODEC =
            Codecs.OPTIONAL_FLUID_STACK.xmap(SimpleFluidContent::copyOf, SimpleFluidContent::copy);

    public static final StreamCodec<ByteBuf, SimpleFluidContent> STREAM_CODEC = StreamCodec.of(
            (buf, c) -> ByteBufCodecs.FLUID_STACK.encode(buf, c.fluide),
            buf -> copyOf(ByteBufCodecs.FLUID_STACK.decode(buf)));

    private final FluidStack fluide;

    private SimpleFluidContent(FluidStack fluide) {
        this.fluide = fluide;
    }

    public static SimpleFluidContent copyOf(FluidStack pile) {
        // Every empty input collapses to the single EMPTY instance, so an empty content never
        // keeps the fluid or tag of the stack it came from.
        return pile.isEmpty() ? EMPTY : new SimpleFluidContent(copie(pile, pile.getAmount()));
    }

    /** Une copie de la pile de fluide. */
    public FluidStack copy() {
        return isEmpty() ? FluidStack.EMPTY : copie(fluide, fluide.getAmount());
    }

    public boolean isEmpty() {
        return fluide.isEmpty();
    }

    public int getAmount() {
        return fluide.getAmount();
    }

    /* package */ static FluidStack copie(FluidStack pile, int quantite) {
        // Builds a new stack with the given amount and the same fluid; a null tag stays null,
        // otherwise the tag goes through m_6426_ before it is stored.
        return new FluidStack(pile.getFluid(), quantite, pile.getTag() == null ? null : pile.getTag().m_6426_());
    }
}
