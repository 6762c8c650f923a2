/*
 * Fluid handler for a single-tank item whose whole state is one data component on the stack. Each
 * read goes through contenu from that component. Each executed fill or drain writes a new
 * SimpleFluidContent back through poser. Fill and drain both do nothing unless the stack count is
 * exactly 1.
 */
package com.pridedor.port1201;

import java.util.function.Supplier;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/**
 * Réservoir unique porté par une pile : son contenu est le composant {@link SimpleFluidContent}
 * donné, seul état du gestionnaire. La pile doit être seule.
 */
public class FluidHandlerItemStack implements IFluidHandlerItem {

    private final Supplier<DataComponentType<SimpleFluidContent>> type;
    private final ItemStack conteneur;
    private final int capacite;

    public FluidHandlerItemStack(Supplier<DataComponentType<SimpleFluidContent>> type, ItemStack conteneur,
            int capacite) {
        this.type = type;
        this.conteneur = conteneur;
        this.capacite = capacite;
    }

    /** Vrai si ce fluide peut entrer. */
    public boolean canFillFluidType(FluidStack fluide) {
        // Accepts any fluid. isFluidValid and fill both go through this method, so overriding it
        // restricts both.
        return true;
    }

    private FluidStack contenu() {
        SimpleFluidContent c = Composants.get(conteneur, type);
        // A missing component reads as an empty tank.
        return c == null ? FluidStack.EMPTY : c.copy();
    }

    private void poser(FluidStack fluide) {
        Composants.set(conteneur, type, SimpleFluidContent.copyOf(fluide));
    }

    @Override
    public ItemStack getContainer() {
        return conteneur;
    }

    @Override
    public int getTanks() {
        return 1;
    }

    @Override
    public FluidStack getFluidInTank(int cuve) {
        return contenu();
    }

    @Override
    public int getTankCapacity(int cuve) {
        return capacite;
    }

    @Override
    public boolean isFluidValid(int cuve, FluidStack fluide) {
        return canFillFluidType(fluide);
    }

    @Override
    public int fill(FluidStack fluide, FluidAction action) {
        if (conteneur.m_41613_() != 1 || fluide.isEmpty() || !canFillFluidType(fluide)) return 0;
        FluidStack dedans = contenu();
        // Only the same fluid, with the same tag, tops up what is inside.
        if (!dedans.isEmpty() && !memeFluide(dedans, fluide)) return 0;
        // n is the free room or the offered amount, whichever is smaller. For example, capacity
        // 1000 with 700 inside and 500 offered gives 300. A negative n is reported as 0.
        int n = Math.min(capacite - dedans.getAmount(), fluide.getAmount());
        // A simulated fill returns n without writing the component.
        if (n > 0 && action.execute()) poser(SimpleFluidContent.copie(fluide, dedans.getAmount() + n));
        return Math.max(n, 0);
    }

    @Override
    public FluidStack drain(FluidStack fluide, FluidAction action) {
        // Draining by stack needs the same fluid and tag as the contents, then drains that amount.
        return fluide.isEmpty() || !memeFluide(fluide, contenu()) ? FluidStack.EMPTY : drain(fluide.getAmount(), action);
    }

    @Override
    public FluidStack drain(int max, FluidAction action) {
        FluidStack dedans = contenu();
        if (conteneur.m_41613_() != 1 || max <= 0 || dedans.isEmpty()) return FluidStack.EMPTY;
        // For example, 300 inside with max 500 returns 300 and stores an empty content.
        int n = Math.min(max, dedans.getAmount());
        // Draining everything stores the empty content.
        if (action.execute()) poser(SimpleFluidContent.copie(dedans, dedans.getAmount() - n));
        return SimpleFluidContent.copie(dedans, n);
    }

    private static boolean memeFluide(FluidStack a, FluidStack b) {
        // Fluids match on the same fluid and equal tags; two null tags are equal.
        return a.getFluid() == b.getFluid() && java.util.Objects.equals(a.getTag(), b.getTag());
    }
}
