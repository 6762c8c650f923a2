// Stand-in (stubs/) : net.minecraft.world.level.block.state.properties.BlockSetType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state.properties;

/**
 * Holds only a name; Minecraft's type also carries sounds and opening rules.
 */
public record BlockSetType(String nom) {
    public static final BlockSetType f_271479_ = new BlockSetType("stone");
}
