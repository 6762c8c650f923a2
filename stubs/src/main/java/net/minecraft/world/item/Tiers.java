// Stand-in (stubs/) : net.minecraft.world.item.Tiers, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Harvest levels only, unlike Minecraft's full tiers.
     */
    WOOD(0), STONE(1), IRON(2), DIAMOND(3), GOLD(0), NETHERITE(4);

    private final int niveau;

    Tiers(int niveau) { this.niveau = niveau; }

    @Override public int niveau() { return niveau; }
}
