// Stand-in (stubs/) : net.minecraft.world.level.block.state.StateDefinition, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    public static class Builder<O, S extends StateHolder<O, S>> {
    }
}
