// Stand-in (stubs/) : net.minecraft.client.renderer.Sheets, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer;

public class Sheets {
    private static final RenderType CUTOUT = new RenderType("entity_cutout_block_sheet"), TRANSLUCENT = new RenderType("entity_translucent_cull_block_sheet");
    public static RenderType m_110790_() { return CUTOUT; }
    public static RenderType m_110792_() { return TRANSLUCENT; }
}
