// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.BooleanProperty, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String nom) { super(nom, Boolean.class); }

    public static BooleanProperty m_61465_(String nom) { return new BooleanProperty(nom); }
    public Collection<Boolean> valeurs() { return List.of(true, false); }
    public String m_6940_(Boolean v) { return v.toString(); }
    public Optional<Boolean> m_6215_(String s) {
        return "true".equals(s) || "false".equals(s) ? Optional.of(Boolean.valueOf(s)) : Optional.empty();
    }
}
