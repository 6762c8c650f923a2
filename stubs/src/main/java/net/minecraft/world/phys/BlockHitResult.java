// Stand-in (stubs/) : net.minecraft.world.phys.BlockHitResult, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
}
