// Stand-in (stubs/) : net.minecraft.world.level.storage.DimensionDataStorage, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage;

public class DimensionDataStorage {
}
