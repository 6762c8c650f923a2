// Stand-in (stubs/) : net.minecraft.core.BlockPos, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static class MutableBlockPos {
    }
}
