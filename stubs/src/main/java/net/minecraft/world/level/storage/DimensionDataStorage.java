// Stand-in (stubs/) : net.minecraft.world.level.storage.DimensionDataStorage, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

// fichiers : les données sauvées par nom ; un nouveau stockage sur les mêmes fichiers les relit.
public class DimensionDataStorage {
    private final Map<String, SavedData> charges = new HashMap<>();
    public final Map<String, CompoundTag> fichiers;

    public DimensionDataStorage(Map<String, CompoundTag> fichiers) { this.fichiers = fichiers; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> lire, Supplier<T> creer, String nom) {
        SavedData d = charges.get(nom);
        if (d == null) charges.put(nom, d = fichiers.containsKey(nom) ? lire.apply(fichiers.get(nom).m_128469_("data")) : creer.get());
        return (T) d;
    }

    public void m_78151_() {
        charges.forEach((nom, d) -> {
            if (!d.m_77764_()) return;
            CompoundTag t = new CompoundTag();
            // Only the data entry is written, into the map; the real save also stamps a
            // DataVersion and writes a file.
            t.m_128365_("data", d.m_7176_(new CompoundTag()));
            fichiers.put(nom, t);
            d.m_77760_(false);
        });
    }
}
