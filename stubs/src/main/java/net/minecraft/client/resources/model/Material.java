// Stand-in (stubs/) : net.minecraft.client.resources.model.Material, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation atlas, ResourceLocation texture) {}
