// Stand-in (stubs/) : net.minecraft.world.level.block.FireBlock, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block;

public class FireBlock extends Block {
    public FireBlock(Properties p) { super(p); }

    // Lue par réflexion (Objets.inflammable) : la seule méthode (Block, int, int) -> void.
    private void inflammable(Block b, int allume, int brule) {}
}
