// Stand-in (stubs/) : net.minecraftforge.event.entity.living.LivingEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event.entity.living;

public class LivingEvent {
    public static class LivingTickEvent {
    }
}
