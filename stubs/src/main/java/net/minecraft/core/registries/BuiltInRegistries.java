// Stand-in (stubs/) : net.minecraft.core.registries.BuiltInRegistries, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    public static final Registry<Registry<?>> f_257047_ = new MappedRegistry<>(Registries.cle("root"));
    public static final Registry<Item> f_257033_ = de(ForgeRegistries.Keys.ITEMS);
    public static final Registry<Fluid> f_257020_ = de(ForgeRegistries.Keys.FLUIDS);
    // Le registre d'une clé quelconque, créé (et inscrit dans la racine) à la première demande.
    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> de(ResourceKey<? extends Registry<T>> cle) {
        Registry<T> r = (Registry<T>) f_257047_.m_7745_(cle.m_135782_());
        if (r == null) f_257047_.enregistrer(cle.m_135782_(), r = new MappedRegistry<>(cle));
        return r;
    }
}
