// Stand-in (stubs/) : net.minecraft.sounds.SoundEvents, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.sounds;

public class SoundEvents {
}
