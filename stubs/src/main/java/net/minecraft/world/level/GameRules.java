// Stand-in (stubs/) : net.minecraft.world.level.GameRules, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    /**
     * Only this rule exists here; Minecraft defines many more.
     */
    public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle", () -> new BooleanValue(true));
    private final Map<Key<?>, Value<?>> regles = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> cle) { return (T) regles.computeIfAbsent(cle, k -> k.defaut.get()); }
    public boolean m_46207_(Key<BooleanValue> cle) { return m_46170_(cle).m_46223_(); }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean valeur;

        BooleanValue(boolean valeur) { this.valeur = valeur; }

        public boolean m_46223_() { return valeur; }
        /**
         * Server ignored; Minecraft's setter also runs the rule's change callback.
         */
        public void m_46246_(boolean v, MinecraftServer serveur) { valeur = v; }
    }

    public static class Key<T extends GameRules.Value<T>> {
        private final String nom;
        private final Supplier<T> defaut;

        Key(String nom, Supplier<T> defaut) { this.nom = nom; this.defaut = defaut; }

        @Override public String toString() { return nom; }
    }
}
