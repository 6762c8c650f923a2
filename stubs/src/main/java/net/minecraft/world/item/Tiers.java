// Stand-in (stubs/) : net.minecraft.world.item.Tiers, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD(0, 59, 2), STONE(1, 131, 4), IRON(2, 250, 6), DIAMOND(3, 1561, 8), GOLD(0, 32, 12), NETHERITE(4, 2031, 9);

    final int niveau, usages;
    final float vitesse;

    Tiers(int niveau, int usages, float vitesse) { this.niveau = niveau; this.usages = usages; this.vitesse = vitesse; }

    @Override public int niveau() { return niveau; }
}
