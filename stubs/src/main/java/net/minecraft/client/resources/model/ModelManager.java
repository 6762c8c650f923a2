// Stand-in (stubs/) : net.minecraft.client.resources.model.ModelManager, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

public class ModelManager {
}
