// Stand-in (stubs/) : net.minecraft.client.tutorial.TutorialSteps, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.tutorial;

/**
 * Only NONE exists here; Minecraft also defines the earlier tutorial steps.
 */
public enum TutorialSteps { NONE }
