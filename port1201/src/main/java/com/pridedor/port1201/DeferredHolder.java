package com.pridedor.port1201;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** Entrée d'un {@link DeferredRegister}, résolue à l'enregistrement. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {

    private final ResourceLocation id;
    private final Supplier<T> valeur;

    /* package */ DeferredHolder(ResourceLocation id, Supplier<T> valeur) {
        this.id = id;
        this.valeur = valeur;
    }

    /** L'objet enregistré ; échoue avant l'enregistrement. */
    @Override
    public T get() {
        // Each call delegates to the source: the Forge registry object, or the memoized supplier
        // for entries without a registry.
        return valeur.get();
    }

    public ResourceLocation getId() {
        return id;
    }
}
