// Stand-in (stubs/) : net.minecraft.world.entity.EquipmentSlot, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    ;
}
