// Stand-in (stubs/) : net.minecraftforge.client.event.InputEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    public static class InteractionKeyMappingTriggered extends InputEvent {
        private final boolean attaque;
        private boolean balancer = true;
        /**
         * Forge works out isAttack from the key mapping, but this stub takes a flag.
         */
        public InteractionKeyMappingTriggered(boolean attaque) { this.attaque = attaque; }
        public boolean isAttack() { return attaque; }
        public void setSwingHand(boolean b) { balancer = b; }
        public boolean shouldSwingHand() { return balancer; }
        public boolean isCancelable() { return true; }
    }
}
