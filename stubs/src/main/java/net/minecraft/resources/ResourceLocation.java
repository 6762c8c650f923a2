// Stand-in (stubs/) : net.minecraft.resources.ResourceLocation, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public class ResourceLocation implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> f_135803_ = Codec.STRING.comapFlatMap(s -> {
        try {
            return DataResult.success(new ResourceLocation(s));
        } catch (IllegalArgumentException e) {
            return DataResult.error(e::getMessage);
        }
    }, ResourceLocation::toString);

    private final String espace, chemin;

    public ResourceLocation(String espace, String chemin) {
        // Invalid text throws IllegalArgumentException here, where Minecraft throws
        // ResourceLocationException, so a catch written for that type will not see this error.
        if (!espace.matches("[a-z0-9_.-]+") || !chemin.matches("[a-z0-9_./-]*"))
            throw new IllegalArgumentException("Identifiant invalide : " + espace + ":" + chemin);
        this.espace = espace;
        this.chemin = chemin;
    }

    // "ns:chemin", ou "chemin" dans l'espace minecraft.
    public ResourceLocation(String id) {
        this(id.indexOf(':') > 0 ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String m_135815_() { return chemin; }
    public String m_135827_() { return espace; }
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.espace.equals(espace) && r.chemin.equals(chemin); }
    public int hashCode() { return 31 * espace.hashCode() + chemin.hashCode(); }
    public String toString() { return espace + ":" + chemin; }

    public int compareTo(ResourceLocation o) {
        int c = chemin.compareTo(o.chemin);
        return c != 0 ? c : espace.compareTo(o.espace);
    }
}
