// Stand-in (stubs/) : net.minecraft.client.resources.model.BlockModelRotation, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

public enum BlockModelRotation implements ModelState {
    ;
}
