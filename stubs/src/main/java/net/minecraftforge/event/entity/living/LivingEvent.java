// Stand-in (stubs/) : net.minecraftforge.event.entity.living.LivingEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingEvent extends Event {
    private final LivingEntity entite;
    public LivingEvent(LivingEntity entite) { this.entite = entite; }
    public LivingEntity getEntity() { return entite; }
    public static class LivingTickEvent extends LivingEvent {
        public LivingTickEvent(LivingEntity entite) { super(entite); }
        public boolean isCancelable() { return true; }
    }
}
