// Stand-in (stubs/) : net.minecraft.client.multiplayer.ClientLevel, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
}
