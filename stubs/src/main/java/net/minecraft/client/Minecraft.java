// Stand-in (stubs/) : net.minecraft.client.Minecraft, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import java.io.File;
import java.util.function.Function;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.client.tutorial.Tutorial;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;

/**
 * A client object that exists without a running game: the main render target stays fixed at 854 by
 * 480, and the atlas lookup ignores which atlas is asked for.
 */
public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public MultiPlayerGameMode f_91072_;
    public HitResult f_91077_;
    public File f_91069_ = new File(".");
    public final Options f_91066_ = new Options();
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final GameRenderer f_91063_ = new GameRenderer();
    public final MouseHandler f_91067_ = new MouseHandler();
    public final ParticleEngine particules = new ParticleEngine();
    public IntegratedServer serveur;
    // arret : m_91395_ a été appelé ; partiel : partie de tick de l'image ; ecart : ticks écoulés depuis l'image d'avant.
    public boolean arret, pause;
    public float partiel, ecart;
    private final SoundManager sons = new SoundManager();
    private final Tutorial tutoriel = new Tutorial();
    private final RenderTarget cible = new RenderTarget(854, 480);
    private final RenderBuffers tampons = new RenderBuffers();
    private final ItemRenderer objets = new ItemRenderer();
    private final BlockRenderDispatcher blocs = new BlockRenderDispatcher();
    private final EntityRenderDispatcher entites = new EntityRenderDispatcher();
    private final BlockEntityRenderDispatcher entitesDeBloc = new BlockEntityRenderDispatcher();
    private final ModelManager modeles = new ModelManager();
    private final EntityModelSet modelesEntites = new EntityModelSet();
    /**
     * Creates the instance on the first call and opens the title screen, whereas Minecraft sets
     * the instance once, in its constructor.
     */
    public static Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
            instance.m_91152_(null);
        }
        return instance;
    }
    // Sans monde, fermer l'écran ramène à l'écran titre, comme le jeu.
    public void m_91152_(Screen ecran) {
        if (ecran == null && f_91073_ == null) ecran = new TitleScreen();
        if (ecran == null && f_91074_ != null) f_91074_.m_6915_();
        // The previous screen gets no removal call, unlike Minecraft.
        f_91080_ = ecran;
        if (ecran != null) ecran.ouvrir(this, cible.largeur / 2, cible.hauteur / 2);
    }
    public IntegratedServer m_91092_() { return serveur; }
    public Tutorial m_91301_() { return tutoriel; }
    public RenderTarget m_91385_() { return cible; }
    public void m_91395_() { arret = true; }
    public boolean m_91104_() { return pause; }
    public float m_91296_() { return partiel; }
    public float m_91297_() { return ecart; }
    public SoundManager m_91106_() { return sons; }
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) { return TextureAtlasSprite::de; }
    public RenderBuffers m_91269_() { return tampons; }
    public Entity m_91288_() { return f_91074_; }
    public BlockRenderDispatcher m_91289_() { return blocs; }
    public EntityRenderDispatcher m_91290_() { return entites; }
    public ItemRenderer m_91291_() { return objets; }
    public ModelManager m_91304_() { return modeles; }
    public BlockEntityRenderDispatcher m_167982_() { return entitesDeBloc; }
    public EntityModelSet m_167973_() { return modelesEntites; }
    public WorldOpenFlows m_231466_() { return new WorldOpenFlows(); }
}
