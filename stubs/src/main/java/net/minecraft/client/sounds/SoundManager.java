// Stand-in (stubs/) : net.minecraft.client.sounds.SoundManager, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.sounds;

public class SoundManager {
}
