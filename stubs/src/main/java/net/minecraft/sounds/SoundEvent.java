// Stand-in (stubs/) : net.minecraft.sounds.SoundEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation id;

    private SoundEvent(ResourceLocation id) { this.id = id; }

    public static SoundEvent m_262824_(ResourceLocation id) { return new SoundEvent(id); }
    public ResourceLocation m_11660_() { return id; }
    public String toString() { return "SoundEvent[" + id + "]"; }
}
