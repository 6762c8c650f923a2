// Stand-in (stubs/) : net.minecraft.world.phys.HitResult, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 f_82445_;

    protected HitResult(Vec3 ou) { f_82445_ = ou; }

    public Vec3 m_82450_() { return f_82445_; }
    public abstract Type m_6662_();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
