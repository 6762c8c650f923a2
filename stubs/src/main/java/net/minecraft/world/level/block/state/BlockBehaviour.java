// Stand-in (stubs/) : net.minecraft.world.level.block.state.BlockBehaviour, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static abstract class BlockStateBase {
    }
    public static class Properties {
    }
}
