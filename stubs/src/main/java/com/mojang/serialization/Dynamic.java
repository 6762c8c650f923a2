// Stand-in (stubs/) : com.mojang.serialization.Dynamic, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> getOps() { return ops; }
    public T getValue() { return value; }
    public <U> Dynamic<U> convert(DynamicOps<U> o) { return new Dynamic<>(o, ops.convertir(o, value)); }
    public DataResult<String> asString() { return ops.enTexte(value); }

    public DataResult<Map<Dynamic<T>, Dynamic<T>>> getMapValues() {
        return ops.enTable(value).map(m -> {
            Map<Dynamic<T>, Dynamic<T>> r = new LinkedHashMap<>();
            m.forEach((k, v) -> r.put(new Dynamic<>(ops, ops.texte(k)), new Dynamic<>(ops, v)));
            return r;
        });
    }

    public OptionalDynamic<T> get(String cle) {
        return new OptionalDynamic<>(ops.enTable(value).flatMap(m -> m.containsKey(cle)
                ? DataResult.success(new Dynamic<>(ops, m.get(cle))) : DataResult.error(() -> "Clé absente : " + cle)));
    }

    public Dynamic<T> set(String cle, Dynamic<?> v) {
        return ops.enTable(value).map(m -> {
            m.put(cle, v.convert(ops).value);
            return new Dynamic<>(ops, ops.table(m));
        }).result().orElse(this);
    }

}
