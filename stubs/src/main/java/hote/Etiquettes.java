// Stand-in (stubs/) : hote.Etiquettes, les tags lus dans data/<ns>/tags/, de l'hôte Minecraft/Forge/Mojang.
package hote;

import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Etiquettes {
    private static final Map<String, Set<ResourceLocation>> LUES = new ConcurrentHashMap<>();

    // Dossier du registre : block -> blocks, item -> items, fluid -> fluids.
    public static boolean contient(TagKey<?> tag, ResourceLocation id) {
        String dossier = tag.registry().m_135782_().m_135815_() + "s";
        return LUES.computeIfAbsent(dossier + " " + tag.location(), k -> valeurs(dossier, tag.location(), new HashSet<>())).contains(id);
    }

    // Réunit toutes les copies du tag et suit les références "#ns:tag".
    private static Set<ResourceLocation> valeurs(String dossier, ResourceLocation tag, Set<ResourceLocation> vus) {
        Set<ResourceLocation> r = new HashSet<>();
        if (!vus.add(tag)) return r;
        // Every copy is merged, and "replace": true is ignored, whereas the game drops the earlier
        // copies.
        for (JsonElement f : Ressources.tous("data/" + tag.m_135827_() + "/tags/" + dossier + "/" + tag.m_135815_() + ".json"))
            for (JsonElement v : f.getAsJsonObject().getAsJsonArray("values")) {
                String s = v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString();
                if (s.startsWith("#")) r.addAll(valeurs(dossier, new ResourceLocation(s.substring(1)), vus));
                else r.add(new ResourceLocation(s));
            }
        return r;
    }
}
