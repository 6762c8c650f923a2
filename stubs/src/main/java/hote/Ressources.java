// Stand-in (stubs/) : hote.Ressources, lecture des ressources JSON du classpath, de l'hôte Minecraft/Forge/Mojang.
package hote;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import javax.annotation.Nullable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ressources {
    // Toutes les copies du classpath de la ressource.
    public static List<JsonElement> tous(String chemin) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        List<JsonElement> r = new ArrayList<>();
        try {
            for (URL u : Collections.list((cl != null ? cl : Ressources.class.getClassLoader()).getResources(chemin)))
                try (Reader in = new InputStreamReader(u.openStream(), StandardCharsets.UTF_8)) {
                    r.add(JsonParser.parseReader(in));
                }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return r;
    }

    public static @Nullable JsonElement un(String chemin) {
        List<JsonElement> l = tous(chemin);
        return l.isEmpty() ? null : l.get(0);
    }
}
