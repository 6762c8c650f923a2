// Stand-in (stubs/) : com.mojang.serialization.DynamicOps, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

// Les quelques opérations primitives dont les codecs ont besoin (noms propres au stand-in).
public interface DynamicOps<T> {
    T nombre(Number n);
    T texte(String s);
    T booleen(boolean b);
    T liste(List<T> l);
    T table(Map<String, T> m);

    DataResult<Number> enNombre(T t);
    DataResult<String> enTexte(T t);
    DataResult<Boolean> enBooleen(T t);
    DataResult<List<T>> enListe(T t);
    // Copie modifiable.
    DataResult<Map<String, T>> enTable(T t);

    default <U> U convertir(DynamicOps<U> o, T t) {
        Optional<Map<String, T>> m = enTable(t).result();
        if (m.isPresent()) {
            Map<String, U> r = new LinkedHashMap<>();
            m.get().forEach((k, v) -> r.put(k, convertir(o, v)));
            return o.table(r);
        }
        Optional<List<T>> l = enListe(t).result();
        if (l.isPresent()) return o.liste(l.get().stream().map(v -> convertir(o, v)).toList());
        Optional<String> s = enTexte(t).result();
        if (s.isPresent()) return o.texte(s.get());
        Optional<Number> n = enNombre(t).result();
        // Any other value, JSON null included, becomes false; DFU's JsonOps maps JSON null to the
        // target's empty value.
        return n.isPresent() ? o.nombre(n.get()) : o.booleen(enBooleen(t).result().orElse(false));
    }
}
