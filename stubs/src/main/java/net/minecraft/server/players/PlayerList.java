// Stand-in (stubs/) : net.minecraft.server.players.PlayerList, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.players;

public class PlayerList {
}
