// Stand-in (stubs/) : net.minecraft.client.model.geom.ModelPart, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.model.geom;

public class ModelPart {
}
