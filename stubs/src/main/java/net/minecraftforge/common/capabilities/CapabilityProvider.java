// Stand-in (stubs/) : net.minecraftforge.common.capabilities.CapabilityProvider, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> base;
    private List<ICapabilityProvider> fournisseurs = List.of();
    protected CapabilityProvider(Class<B> base) { this.base = base; }
    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> e = new AttachCapabilitiesEvent<>(base, (B) this);
        MinecraftForge.EVENT_BUS.post(e);
        fournisseurs = List.copyOf(e.getCapabilities().values());
    }
    /**
     * Lookups are never refused here, whereas Forge returns empty once the provider is
     * invalidated.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider p : fournisseurs) {
            LazyOptional<T> r = p.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }
}
