// Stand-in (stubs/) : net.minecraft.world.level.material.MapColor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283942_ = new MapColor(14),
            f_283779_ = new MapColor(21), f_283869_ = new MapColor(25), f_283889_ = new MapColor(24),
            f_283927_ = new MapColor(29), f_283765_ = new MapColor(20), f_283761_ = new MapColor(2),
            f_283750_ = new MapColor(30), f_283748_ = new MapColor(26), f_283913_ = new MapColor(28),
            f_283784_ = new MapColor(27), f_283906_ = new MapColor(6), f_283743_ = new MapColor(22);
    /**
     * Only the id is kept; the real class also holds the color's RGB value.
     */
    public final int id;

    private MapColor(int id) { this.id = id; }
}
