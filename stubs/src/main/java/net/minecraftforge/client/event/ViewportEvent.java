// Stand-in (stubs/) : net.minecraftforge.client.event.ViewportEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
    public static class ComputeCameraAngles extends ViewportEvent {
        private final double partiel;
        private float lacet, tangage, roulis;
        public ComputeCameraAngles(double partiel, float lacet, float tangage, float roulis) {
            this.partiel = partiel; this.lacet = lacet; this.tangage = tangage; this.roulis = roulis;
        }
        public double getPartialTick() { return partiel; }
        /**
         * Yaw cannot be changed here, whereas Forge also offers setYaw.
         */
        public float getYaw() { return lacet; }
        public float getPitch() { return tangage; }
        public void setPitch(float f) { tangage = f; }
        public float getRoll() { return roulis; }
        public void setRoll(float f) { roulis = f; }
    }
}
