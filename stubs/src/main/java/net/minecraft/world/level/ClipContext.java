// Stand-in (stubs/) : net.minecraft.world.level.ClipContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    final Vec3 de, a;
    final Block bloc;
    final Fluid fluide;

    /**
     * Entity ignored here; Minecraft builds a collision context from it.
     */
    public ClipContext(Vec3 de, Vec3 a, Block bloc, Fluid fluide, Entity entite) {
        this.de = de; this.a = a; this.bloc = bloc; this.fluide = fluide;
    }

    public enum Block {
        COLLIDER, OUTLINE, VISUAL
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY;

        boolean prend(FluidState f) { return this == ANY ? !f.m_76178_() : this == SOURCE_ONLY && f.m_76170_(); }
    }
}
