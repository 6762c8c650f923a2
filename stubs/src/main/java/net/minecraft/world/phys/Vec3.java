// Stand-in (stubs/) : net.minecraft.world.phys.Vec3, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys;

import net.minecraft.core.Position;

public class Vec3 implements Position {
}
