// Stand-in (stubs/) : net.minecraft.util.Mth, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin here; Minecraft reads a lookup table, so results differ slightly.
     */
    public static float m_14031_(float x) { return (float) Math.sin(x); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static int m_14045_(int v, int min, int max) { return v < min ? min : Math.min(v, max); }
    /**
     * Exact Math.atan2 here, while Minecraft's atan2 is an approximation.
     */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
    public static float m_264536_(float x) { return (float) (1 / Math.sqrt(x)); }
}
