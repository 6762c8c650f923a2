// Stand-in (stubs/) : net.minecraft.world.entity.animal.Wolf, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.animal;

public class Wolf {
    public boolean apprivoise, enColere;

    public boolean m_21824_() { return apprivoise; }
    public boolean m_21660_() { return enColere; }
}
