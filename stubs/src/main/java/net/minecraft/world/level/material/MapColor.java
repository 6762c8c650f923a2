// Stand-in (stubs/) : net.minecraft.world.level.material.MapColor, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283942_ = new MapColor(14, 0xFFFFFF),
            f_283779_ = new MapColor(21, 0x4C4C4C), f_283869_ = new MapColor(25, 0x334CB2), f_283889_ = new MapColor(24, 0x7F3FB2),
            f_283927_ = new MapColor(29, 0x191919), f_283765_ = new MapColor(20, 0xF27FA5), f_283761_ = new MapColor(2, 0xF7E9A3),
            f_283750_ = new MapColor(30, 0xFAEE4D), f_283748_ = new MapColor(26, 0x664C33), f_283913_ = new MapColor(28, 0x993333),
            f_283784_ = new MapColor(27, 0x667F33), f_283906_ = new MapColor(6, 0xA7A7A7), f_283743_ = new MapColor(22, 0x999999);
    public final int id, couleur;

    private MapColor(int id, int couleur) { this.id = id; this.couleur = couleur; }
}
