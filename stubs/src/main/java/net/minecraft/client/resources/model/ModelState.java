// Stand-in (stubs/) : net.minecraft.client.resources.model.ModelState, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

public interface ModelState {
}
