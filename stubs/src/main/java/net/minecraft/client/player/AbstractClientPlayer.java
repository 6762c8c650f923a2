// Stand-in (stubs/) : net.minecraft.client.player.AbstractClientPlayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
}
