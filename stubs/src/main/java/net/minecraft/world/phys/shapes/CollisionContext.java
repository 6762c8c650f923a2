// Stand-in (stubs/) : net.minecraft.world.phys.shapes.CollisionContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext m_82749_() { return new CollisionContext() {}; }
}
