// Stand-in (stubs/) : net.minecraft.sounds.SoundEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.sounds;

public class SoundEvent {
}
