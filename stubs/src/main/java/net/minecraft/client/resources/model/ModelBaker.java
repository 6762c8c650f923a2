// Stand-in (stubs/) : net.minecraft.client.resources.model.ModelBaker, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

public interface ModelBaker {
}
