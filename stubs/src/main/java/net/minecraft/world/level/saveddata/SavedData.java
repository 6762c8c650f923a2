// Stand-in (stubs/) : net.minecraft.world.level.saveddata.SavedData, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
}
