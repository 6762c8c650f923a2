// Stand-in (stubs/) : net.minecraftforge.client.model.data.ModelData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.model.data;

import java.util.*;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData(Map.of());
    private final Map<ModelProperty<?>, Object> valeurs;
    private ModelData(Map<ModelProperty<?>, Object> valeurs) { this.valeurs = valeurs; }
    public Builder derive() { return new Builder(new HashMap<>(valeurs)); }
    @SuppressWarnings("unchecked")
    public <T> T get(ModelProperty<T> p) { return (T) valeurs.get(p); }
    public static final class Builder {
        private final Map<ModelProperty<?>, Object> valeurs;
        private Builder(Map<ModelProperty<?>, Object> valeurs) { this.valeurs = valeurs; }
        /**
         * No value check is made here, unlike Forge, which tests the value against the property.
         */
        public <T> Builder with(ModelProperty<T> p, T v) { valeurs.put(p, v); return this; }
        public ModelData build() { return new ModelData(Map.copyOf(valeurs)); }
    }
}
