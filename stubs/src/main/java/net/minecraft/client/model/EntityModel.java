// Stand-in (stubs/) : net.minecraft.client.model.EntityModel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
