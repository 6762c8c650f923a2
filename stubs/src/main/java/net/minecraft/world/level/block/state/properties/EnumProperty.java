// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.EnumProperty, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
    private final List<T> valeurs;

    protected EnumProperty(String nom, Class<T> classe, Collection<T> valeurs) {
        super(nom, classe);
        // Duplicate serialized names are accepted here, unlike the real class, whose constructor
        // throws IllegalArgumentException.
        this.valeurs = List.copyOf(valeurs);
    }

    public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> m_61587_(String nom, Class<T> classe) {
        return new EnumProperty<>(nom, classe, List.of(classe.getEnumConstants()));
    }

    public Collection<T> valeurs() { return valeurs; }
    public String m_6940_(T v) { return v.m_7912_(); }
    public Optional<T> m_6215_(String s) {
        return valeurs.stream().filter(v -> v.m_7912_().equals(s)).findFirst();
    }
}
