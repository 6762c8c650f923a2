// Stand-in (stubs/) : net.minecraft.client.renderer.entity.EntityRenderDispatcher, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
}
