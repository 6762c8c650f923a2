// Stand-in (stubs/) : net.minecraftforge.eventbus.api.Event, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean annule;
    public boolean isCancelable() { return false; }
    public boolean isCanceled() { return annule; }
    public void setCanceled(boolean annule) {
        if (!isCancelable()) throw new UnsupportedOperationException("Événement non annulable : " + getClass().getName());
        this.annule = annule;
    }
}
