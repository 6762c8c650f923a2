// Stand-in (stubs/) : net.minecraft.client.KeyMapping, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;

public class KeyMapping {
    private static final Map<InputConstants.Key, List<KeyMapping>> TOUCHES = new HashMap<>();
    private final InputConstants.Key touche;
    private boolean bas;
    public KeyMapping(String nom, int code) {
        touche = new InputConstants.Key(code);
        TOUCHES.computeIfAbsent(touche, k -> new ArrayList<>()).add(this);
    }
    public InputConstants.Key getKey() { return touche; }
    /**
     * This returns the raw pressed flag. Forge's isDown also requires the mapping's conflict
     * context and key modifier to be active.
     */
    public boolean m_90857_() { return bas; }
    public static void m_90837_(InputConstants.Key touche, boolean bas) {
        for (KeyMapping k : TOUCHES.getOrDefault(touche, List.of())) k.bas = bas;
    }
}
