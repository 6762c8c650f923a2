// Stand-in (stubs/) : net.minecraft.core.Direction, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import net.minecraft.util.StringRepresentable;
import org.joml.Matrix4f;
import org.joml.Vector4f;

public enum Direction implements StringRepresentable {
    DOWN(1, -1, "down", Axis.Y, 0, -1, 0), UP(0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(3, 2, "north", Axis.Z, 0, 0, -1), SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(5, 1, "west", Axis.X, -1, 0, 0), EAST(4, 3, "east", Axis.X, 1, 0, 0);

    private final int opposee, donnee2D;
    private final String nom;
    private final Axis axe;
    private final Vec3i normale;

    Direction(int opposee, int donnee2D, String nom, Axis axe, int x, int y, int z) {
        this.opposee = opposee; this.donnee2D = donnee2D; this.nom = nom; this.axe = axe; normale = new Vec3i(x, y, z);
    }

    public static Direction m_122407_(int i) { return Plane.HORIZONTAL.faces[(Math.abs(i % 4) + 2) % 4]; }
    public static Direction m_122364_(double yRot) { return m_122407_((int) Math.floor(yRot / 90.0 + 0.5) & 3); }
    /**
     * A zero vector gives DOWN here, because its first dot product of 0 already beats negative
     * infinity, whereas the game's getNearest starts from Float.MIN_VALUE and so returns NORTH.
     */
    public static Direction m_122366_(double x, double y, double z) {
        Direction meilleure = NORTH;
        double max = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double p = x * d.normale.x + y * d.normale.y + z * d.normale.z;
            if (p > max) { max = p; meilleure = d; }
        }
        return meilleure;
    }
    public static Direction m_252919_(Matrix4f m, Direction d) {
        Vector4f v = m.transform(new Vector4f(d.normale.x, d.normale.y, d.normale.z, 0));
        return m_122366_(v.x(), v.y(), v.z());
    }

    public Direction m_122424_() { return values()[opposee]; }
    /**
     * UP and DOWN give SOUTH here (-1 + 1 = 0, which maps to HORIZONTAL index 2), whereas the
     * game's Direction throws IllegalStateException for them.
     */
    public Direction m_122427_() { return m_122407_(donnee2D + 1); }
    public int m_122429_() { return normale.x; }
    public int m_122430_() { return normale.y; }
    public int m_122431_() { return normale.z; }
    public Axis m_122434_() { return axe; }
    public float m_122435_() { return (donnee2D & 3) * 90; }
    public Vec3i m_122436_() { return normale; }
    public String m_7912_() { return nom; }
    @Override public String toString() { return nom; }

    public enum Axis implements StringRepresentable {
        X("x"), Y("y"), Z("z");

        private final String nom;
        Axis(String nom) { this.nom = nom; }

        public static Axis m_122473_(String nom) {
            for (Axis a : values()) if (a.nom.equals(nom)) return a;
            return null;
        }
        public boolean m_122479_() { return this != Y; }
        public String m_7912_() { return nom; }
        @Override public String toString() { return nom; }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

        private final Direction[] faces;
        Plane(Direction... faces) { this.faces = faces; }

        @Override public Iterator<Direction> iterator() { return List.of(faces).iterator(); }
    }
}
