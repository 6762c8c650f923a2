// Stand-in (stubs/) : net.minecraft.client.renderer.block.BlockRenderDispatcher, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
    private final ModelBlockRenderer modeles = new ModelBlockRenderer();
    public ModelBlockRenderer m_110937_() { return modeles; }
}
