// Stand-in (stubs/) : net.minecraft.client.renderer.RenderType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

/**
 * Only a name, with no vertex format or render state.
 */
public class RenderType {
    private static final RenderType CUTOUT = new RenderType("cutout"), LEASH = new RenderType("leash"), LINES = new RenderType("lines"), GUI_OVERLAY = new RenderType("gui_overlay");
    private final String nom;
    public RenderType(String nom) { this.nom = nom; }
    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110475_() { return LEASH; }
    public static RenderType m_110504_() { return LINES; }
    public static RenderType m_286086_() { return GUI_OVERLAY; }
    public String toString() { return nom; }
}
