package com.elraria.eau;

import com.pridedor.port1201.Fluides;

import java.util.function.IntSupplier;
import java.util.function.IntUnaryOperator;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

/**
 * Un réservoir d'eau qu'on ne peut que remplir : il prend ce qu'on lui verse et ne rend rien. Le
 * niveau et le versement sont fournis par celui qui l'a construit.
 */
public final class RemplissageSeul implements IFluidHandler
{
    private final IntSupplier niveau;
    private final int capacite;
    private final IntUnaryOperator verser;

    public RemplissageSeul(IntSupplier niveau, int capacite, IntUnaryOperator verser)
    {
        this.niveau = niveau;
        this.capacite = capacite;
        this.verser = verser;
    }

    @Override
    public int getTanks()
    {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int cuve)
    {
        int quantite = niveau.getAsInt();
        // Any level of zero or below reports an empty tank instead of a water stack with a
        // non-positive amount.
        return quantite <= 0 ? FluidStack.EMPTY : new FluidStack(Fluids.f_76193_, quantite);
    }

    @Override
    public int getTankCapacity(int cuve)
    {
        return capacite;
    }

    @Override
    public boolean isFluidValid(int cuve, FluidStack fluide)
    {
        return Fluides.is(fluide, FluidTags.f_13131_);
    }

    /**
     * Accepte de l'eau, à hauteur de la place restante dans la cuve et de ce qui est versé.
     */
    @Override
    public int fill(FluidStack fluide, FluidAction action)
    {
        if (fluide.isEmpty() || !Fluides.is(fluide, FluidTags.f_13131_))
        {
            return 0;
        }

        // Accepts the smaller of the offer and the free space; with capacity 1000, level 900 and
        // 250 offered, 100 is taken.
        int place = Math.min(fluide.getAmount(), capacite - niveau.getAsInt());
        if (place <= 0)
        {
            return 0;
        }

        // A simulation reports the space without pouring; a real fill returns what the supplied
        // operator says it actually took.
        return action.execute() ? verser.applyAsInt(place) : place;
    }

    @Override
    public FluidStack drain(FluidStack fluide, FluidAction action)
    {
        // Both drains always return empty, so pipes and buckets can never draw water back out.
        return FluidStack.EMPTY;
    }

    @Override
    public FluidStack drain(int combien, FluidAction action)
    {
        return FluidStack.EMPTY;
    }
}
