// Stand-in (stubs/) : net.minecraft.client.renderer.RenderBuffers, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final MultiBufferSource.BufferSource source = new MultiBufferSource.BufferSource();
    public MultiBufferSource.BufferSource m_110104_() { return source; }
}
