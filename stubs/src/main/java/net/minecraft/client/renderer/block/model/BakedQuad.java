// Stand-in (stubs/) : net.minecraft.client.renderer.block.model.BakedQuad, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

// 4 sommets de 8 entiers : x, y, z, couleur, u, v, lumière, normale.
public class BakedQuad {
    private final int[] sommets;
    private final Direction face;
    private final TextureAtlasSprite image;
    /**
     * The tint index and the shade flag are dropped; the game's quad keeps both.
     */
    public BakedQuad(int[] sommets, int teinte, Direction face, TextureAtlasSprite image, boolean ombre) {
        this.sommets = sommets; this.face = face; this.image = image;
    }
    public int[] m_111303_() { return sommets; }
    public Direction m_111306_() { return face; }
    public TextureAtlasSprite m_173410_() { return image; }
}
