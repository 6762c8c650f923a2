// Stand-in (stubs/) : net.minecraft.server.level.ServerPlayer, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
}
