// Stand-in (stubs/) : net.minecraftforge.registries.RegistryObject, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Forge's class, this stub offers no isPresent or optional-style access.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T valeur;
    RegistryObject(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }
    public T get() {
        if (valeur == null) throw new NullPointerException("Objet de registre absent (pas encore inscrit) : " + id);
        return valeur;
    }
}
