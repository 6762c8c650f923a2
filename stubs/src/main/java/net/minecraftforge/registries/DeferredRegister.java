// Stand-in (stubs/) : net.minecraftforge.registries.DeferredRegister, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> cle;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entrees = new LinkedHashMap<>();
    private DeferredRegister(ResourceKey<? extends Registry<T>> cle, String modid) {
        this.cle = cle;
        this.modid = modid;
        BuiltInRegistries.de(cle);
    }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> cle, String modid) { return new DeferredRegister<>(cle, modid); }
    /**
     * There is no duplicate-name check and no refusal once RegisterEvent has fired, while Forge's
     * DeferredRegister throws in both cases.
     */
    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String nom, Supplier<? extends I> fournisseur) {
        RegistryObject<I> o = new RegistryObject<>(new ResourceLocation(modid, nom));
        entrees.put((RegistryObject<T>) o, fournisseur);
        return o;
    }
    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent e) -> {
            if (!e.getRegistryKey().m_135782_().equals(cle.m_135782_())) return;
            entrees.forEach((o, f) -> e.register(cle, o.getId(), () -> o.valeur = f.get()));
        });
    }
}
