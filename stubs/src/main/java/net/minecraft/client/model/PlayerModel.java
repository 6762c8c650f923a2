// Stand-in (stubs/) : net.minecraft.client.model.PlayerModel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
}
