// Stand-in (stubs/) : net.minecraftforge.event.AttachCapabilitiesEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.GenericEvent;

public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
    private final T objet;
    private final Map<ResourceLocation, ICapabilityProvider> fournisseurs = new LinkedHashMap<>();
    public AttachCapabilitiesEvent(Class<T> type, T objet) {
        super(type);
        this.objet = objet;
    }
    public T getObject() { return objet; }
    public void addCapability(ResourceLocation cle, ICapabilityProvider fournisseur) {
        if (fournisseurs.putIfAbsent(cle, fournisseur) != null) throw new IllegalStateException("Capacité en double : " + cle);
    }
    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return Collections.unmodifiableMap(fournisseurs); }
}
