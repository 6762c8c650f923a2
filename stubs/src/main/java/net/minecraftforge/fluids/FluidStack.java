// Stand-in (stubs/) : net.minecraftforge.fluids.FluidStack, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.fluids;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.f_76191_, 0);
    public static final Codec<FluidStack> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.f_135803_.fieldOf("FluidName").forGetter(s -> BuiltInRegistries.f_257020_.m_7981_(s.getFluid())),
            Codec.INT.fieldOf("Amount").forGetter(FluidStack::getAmount),
            CompoundTag.f_128325_.optionalFieldOf("Tag").forGetter(s -> Optional.ofNullable(s.getTag())))
            .apply(i, (id, n, tag) -> new FluidStack(BuiltInRegistries.f_257020_.m_7745_(id), n, tag.orElse(null))));
    /**
     * Fluid, amount and tag are final, and there is no setAmount, grow, shrink or setTag as on
     * Forge's FluidStack, so any change needs a new stack.
     */
    private final Fluid fluide;
    private final int quantite;
    @Nullable private final CompoundTag etiquette;
    public FluidStack(Fluid fluide, int quantite) { this(fluide, quantite, null); }
    public FluidStack(Fluid fluide, int quantite, @Nullable CompoundTag etiquette) {
        if (fluide == null) throw new NullPointerException("Fluide absent");
        this.fluide = fluide;
        this.quantite = quantite;
        this.etiquette = etiquette == null ? null : etiquette.m_6426_();
    }
    public Fluid getFluid() { return fluide; }
    public int getAmount() { return quantite; }
    @Nullable public CompoundTag getTag() { return etiquette; }
    public boolean isEmpty() { return quantite <= 0 || fluide == Fluids.f_76191_; }
}
