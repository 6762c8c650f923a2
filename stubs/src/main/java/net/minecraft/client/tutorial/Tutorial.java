// Stand-in (stubs/) : net.minecraft.client.tutorial.Tutorial, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.tutorial;

public class Tutorial {
}
