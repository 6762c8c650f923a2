// Stand-in (stubs/) : net.minecraftforge.client.event.RenderLevelStageEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage etape;
    private final PoseStack pose;
    private final float partiel;
    private final Camera camera;
    public RenderLevelStageEvent(Stage etape, PoseStack pose, float partiel, Camera camera) {
        this.etape = etape; this.pose = pose; this.partiel = partiel; this.camera = camera;
    }
    public Stage getStage() { return etape; }
    public PoseStack getPoseStack() { return pose; }
    public float getPartialTick() { return partiel; }
    public Camera getCamera() { return camera; }
    public static class Stage {
        /**
         * Only three stages exist here, as plain objects without names, while Forge defines more.
         */
        public static final Stage AFTER_ENTITIES = new Stage(), AFTER_BLOCK_ENTITIES = new Stage(), AFTER_LEVEL = new Stage();
    }
}
