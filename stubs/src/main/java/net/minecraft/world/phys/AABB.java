// Stand-in (stubs/) : net.minecraft.world.phys.AABB, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys;

public class AABB {
}
