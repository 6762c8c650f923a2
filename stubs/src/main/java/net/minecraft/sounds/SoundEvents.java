// Stand-in (stubs/) : net.minecraft.sounds.SoundEvents, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// ids déduits du rôle de chaque son dans le code
public class SoundEvents {
    public static final SoundEvent f_11678_ = son("item.armor.equip_generic");
    public static final SoundEvent f_11774_ = son("block.pump.electric");
    public static final SoundEvent f_11775_ = son("block.pump.stroke_end");
    public static final SoundEvent f_11778_ = son("item.bucket.empty");
    public static final SoundEvent f_11781_ = son("item.bucket.fill");
    public static final SoundEvent f_11998_ = son("block.machine.click");
    public static final SoundEvent f_12033_ = son("item.hose.detach");
    public static final SoundEvent f_12087_ = son("item.hose.attach");
    public static final SoundEvent f_12311_ = son("block.pump.stroke");

    static SoundEvent son(String nom) {
        ResourceLocation id = new ResourceLocation(nom);
        return BuiltInRegistries.de(ForgeRegistries.Keys.SOUND_EVENTS).enregistrer(id, SoundEvent.m_262824_(id));
    }
}
