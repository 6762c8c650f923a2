// Stand-in (stubs/) : net.minecraft.client.renderer.Sheets, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class Sheets {
}
