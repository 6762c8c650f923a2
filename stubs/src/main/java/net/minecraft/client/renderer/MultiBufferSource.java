// Stand-in (stubs/) : net.minecraft.client.renderer.MultiBufferSource, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import hote.ClientHote;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
    // Les sommets vont dans hote.ClientHote.sommets.
    class BufferSource implements MultiBufferSource {
        public VertexConsumer m_6299_(RenderType type) { return new ClientHote.Trace(type); }
        /**
         * Only traces the call; unlike the game, nothing is flushed or drawn.
         */
        public void m_109912_(RenderType type) { ClientHote.tracer("fin", type); }
    }
}
