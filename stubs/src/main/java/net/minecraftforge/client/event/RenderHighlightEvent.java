// Stand-in (stubs/) : net.minecraftforge.client.event.RenderHighlightEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderHighlightEvent extends Event {
    public static class Block extends RenderHighlightEvent {
        private final Camera camera;
        private final BlockHitResult cible;
        private final PoseStack pose;
        private final MultiBufferSource tampons;
        /**
         * Forge also passes the level renderer and partial tick, which are not kept here.
         */
        public Block(Camera camera, BlockHitResult cible, PoseStack pose, MultiBufferSource tampons) {
            this.camera = camera; this.cible = cible; this.pose = pose; this.tampons = tampons;
        }
        public boolean isCancelable() { return true; }
        public Camera getCamera() { return camera; }
        public BlockHitResult getTarget() { return cible; }
        public PoseStack getPoseStack() { return pose; }
        public MultiBufferSource getMultiBufferSource() { return tampons; }
    }
}
