// Stand-in (stubs/) : net.minecraft.world.item.DyeColor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

// Sans constante : seule la signature de m_41068_ sert (Objets du port).
public enum DyeColor {
    ;

    /**
     * Null here; the game returns colour components.
     */
    public float[] m_41068_() { return null; }
}
