// Stand-in (stubs/) : net.minecraft.client.tutorial.Tutorial, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.tutorial;

public class Tutorial {
    public TutorialSteps etape;
    /**
     * Only stores the step; Minecraft's setter also saves options and swaps the tutorial instance.
     */
    public void m_120588_(TutorialSteps etape) { this.etape = etape; }
}
