// Stand-in (stubs/) : net.minecraft.world.entity.EquipmentSlot, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(-1), OFFHAND(-1), FEET(0), LEGS(1), CHEST(2), HEAD(3);

    // index dans l'armure, -1 pour les mains
    public final int armure;

    EquipmentSlot(int armure) { this.armure = armure; }
}
