// Stand-in (stubs/) : net.minecraft.client.renderer.MultiBufferSource, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    public class BufferSource {
    }
}
