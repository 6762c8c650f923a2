// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.BlockElementRotation, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;
import org.joml.Vector3f;

// origine en unités de modèle (0..16), angle en degrés
public record BlockElementRotation(Vector3f origine, Direction.Axis axe, float angle) {}
