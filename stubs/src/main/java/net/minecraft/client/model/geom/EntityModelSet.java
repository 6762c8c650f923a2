// Stand-in (stubs/) : net.minecraft.client.model.geom.EntityModelSet, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
