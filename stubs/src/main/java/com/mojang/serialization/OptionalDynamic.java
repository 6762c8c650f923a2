// Stand-in (stubs/) : com.mojang.serialization.OptionalDynamic, de l'hôte Minecraft/Forge/Mojang.
package com.mojang.serialization;

import java.util.Optional;

public final class OptionalDynamic<T> {
    private final DataResult<Dynamic<T>> champ;

    OptionalDynamic(DataResult<Dynamic<T>> champ) { this.champ = champ; }
    public Optional<Dynamic<T>> result() { return champ.result(); }
}
