// Stand-in (stubs/) : net.minecraft.server.level.ServerLevel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
}
