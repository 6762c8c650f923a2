// Stand-in (stubs/) : net.minecraft.world.entity.player.Player, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public abstract class Player extends LivingEntity {
}
