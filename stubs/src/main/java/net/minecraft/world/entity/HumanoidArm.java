// Stand-in (stubs/) : net.minecraft.world.entity.HumanoidArm, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
