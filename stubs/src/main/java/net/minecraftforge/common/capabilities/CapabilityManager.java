// Stand-in (stubs/) : net.minecraftforge.common.capabilities.CapabilityManager, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum CapabilityManager {
    INSTANCE;
    private final Map<String, Capability<?>> parNom = new ConcurrentHashMap<>();
    // Une seule capacité par nom interne de type (« a/b/C ») ; lue par réflexion par le port.
    @SuppressWarnings("unchecked")
    <T> Capability<T> get(String nom, boolean inscription) { return (Capability<T>) parNom.computeIfAbsent(nom.intern(), Capability::new); }
}
