// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BlockEntityType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {
    public interface BlockEntitySupplier<T extends BlockEntity> {
    }
    public static class Builder<T extends BlockEntity> {
    }
}
