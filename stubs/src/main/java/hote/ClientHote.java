// Stand-in (stubs/) : hote.ClientHote, le client de l'hôte Minecraft/Forge/Mojang.
package hote;

import com.mojang.blaze3d.vertex.*;
import java.io.File;
import java.lang.reflect.Field;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.*;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.IItemDecorator;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.network.simple.SimpleChannel;

// Le client : Minecraft.m_91087_(), son tick et ses images. Notés ici : traces (dessins, objets, modèles, contours,
// mains...), sommets (tampons), sons, sonsArretes, captures (images) ; particules émises : ClientLevel.particules.
public final class ClientHote {
    public record Sommet(RenderType type, float x, float y, float z, float r, float g, float b, float a, float u, float v, int lumiere) {}
    public static final List<String> traces = new ArrayList<>();
    public static final List<Sommet> sommets = new ArrayList<>();
    public static final List<SoundInstance> sons = new ArrayList<>(), sonsArretes = new ArrayList<>();
    public static final List<File> captures = new ArrayList<>();
    // inscriptions des mods
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> rendusBE = new HashMap<>();
    public static final Map<ParticleType<?>, ParticleProvider<?>> fournisseurs = new HashMap<>();
    public static final Map<Item, List<IItemDecorator>> decorations = new HashMap<>();
    public static final Set<ResourceLocation> modeles = new HashSet<>();
    public static final Map<ResourceLocation, IGeometryLoader<?>> chargeurs = new HashMap<>();
    public static final Map<String, PlayerRenderer> peaux = new LinkedHashMap<>(Map.of("default", new PlayerRenderer(), "slim", new PlayerRenderer()));
    private static int tics; // tics du client depuis la dernière image
    private ClientHote() {}
    public static void tracer(Object... o) { traces.add(Arrays.stream(o).map(String::valueOf).collect(Collectors.joining(" "))); }
    private static boolean poster(Event e) { return MinecraftForge.EVENT_BUS.post(e); }
    public static Object extensionsClient(Class<?> c, Object o) {
        try {
            Field f = c.getDeclaredField("renderProperties");
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    public static void inscriptions(IEventBus bus) {
        for (Event e : new Event[]{new EntityRenderersEvent.RegisterRenderers(), new EntityRenderersEvent.AddLayers(), new ModelEvent.RegisterGeometryLoaders(),
                new ModelEvent.RegisterAdditional(), new RegisterParticleProvidersEvent(), new RegisterItemDecorationsEvent()}) bus.post(e);
    }
    public static Minecraft demarrer(ServerLevel n, ServerPlayer j) {
        Minecraft mc = Minecraft.m_91087_();
        // un client neuf : ni fissures ni sons du monde d'avant
        mc.f_91060_.vider();
        mc.m_91106_().actifs.clear();
        mc.serveur = (IntegratedServer) n.m_7654_();
        mc.f_91073_ = new ClientLevel(n);
        mc.f_91073_.m_7967_(mc.f_91074_ = new LocalPlayer(mc.f_91073_, j));
        mc.f_91072_ = new MultiPlayerGameMode(j);
        SimpleChannel.joueurDuClient = j;
        mc.m_91152_(null);
        return mc;
    }
    public static void ouvrirMenu(MenuType<?> type, int id, FriendlyByteBuf donnees, Component titre) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer j = mc.f_91074_;
        if (j == null) return;
        AbstractContainerMenu menu = type.create(id, j.m_150109_(), donnees);
        j.serveur.f_36096_.miroir = j.f_36096_ = menu;
        mc.m_91152_(MenuScreens.creer(type, menu, j.m_150109_(), titre));
    }
    public static void tick() {
        Minecraft mc = Minecraft.m_91087_();
        tics++;
        poster(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        LocalPlayer j = mc.f_91074_;
        if (j != null) {
            for (Entity e : List.copyOf(mc.f_91073_.entites)) e.m_8119_();
            // Only blocks are picked here. The game's GameRenderer.pick also looks for entities
            // within reach and prefers an entity hit that is nearer than the block.
            mc.f_91077_ = j.m_19907_(j.getBlockReach(), 1, false);
            attaquer(mc, j);
        }
        if (mc.f_91080_ != null) mc.f_91080_.tic();
        mc.m_91106_().tick();
        mc.particules.tick();
        poster(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
    // Attaque tenue sur un bloc : le progrès de Joueur.frapper s'ajoute (fissure du joueur) ; à 1 (d'un coup en créatif)
    // le serveur détruit le bloc et le client fait les effets de fin.
    private static void attaquer(Minecraft mc, LocalPlayer j) {
        MultiPlayerGameMode m = mc.f_91072_;
        m.detruit = false;
        if (!mc.f_91066_.f_92096_.m_90857_() || mc.f_91080_ != null) return;
        InputEvent.InteractionKeyMappingTriggered e = new InputEvent.InteractionKeyMappingTriggered(true);
        if (poster(e)) return;
        if (e.shouldSwingHand()) j.m_6674_(InteractionHand.MAIN_HAND);
        if (!(mc.f_91077_ instanceof BlockHitResult b) || b.m_6662_() != HitResult.Type.BLOCK) return;
        BlockPos pos = b.m_82425_();
        ClientLevel n = mc.f_91073_;
        BlockState avant = n.m_8055_(pos);
        IClientBlockExtensions x = IClientBlockExtensions.of(avant);
        if (!pos.equals(m.cible)) m.avancement = m.coups = 0;
        m.cible = pos;
        m.detruit = true;
        x.addHitEffects(avant, n, b, mc.particules);
        if (m.coups++ % 4 == 0) son(mc, avant, pos, "hit");
        // Creative mode breaks the targeted block on every held tick here, with no pause between
        // breaks.
        m.avancement = j.m_7500_() ? 1 : m.avancement + Joueur.frapper(j.serveur, pos, b.m_82434_());
        mc.f_91060_.m_109774_(j.m_19879_(), pos, m.avancement < 1 ? (int) (m.avancement * 10) - 1 : -1);
        if (m.avancement < 1) return;
        // No delay follows a break here. The game sets a five-tick destroyDelay after each broken
        // block before it starts hitting the next one.
        m.cible = null;
        if (!Joueur.detruire(j.serveur, pos)) return;
        son(mc, avant, pos, "break");
        x.addDestroyEffects(avant, n, pos, mc.particules);
    }
    // Son de bloc block.<type de son>.<quoi> au centre du bloc, comme le jeu pendant le creusage (hit, tous les 4 tics) et à la casse.
    private static void son(Minecraft mc, BlockState etat, BlockPos pos, String quoi) {
        // Volume and pitch are fixed at 1 here. The game scales them from the block's sound type:
        // (volume + 1) / 8 and pitch × 0.5 for hits, and (volume + 1) / 2 and pitch × 0.8 for the
        // break.
        mc.m_91106_().m_120367_(new SimpleSoundInstance(SoundEvent.m_262824_(new ResourceLocation("block." + etat.m_60734_().proprietes.son.nom() + "." + quoi)),
                SoundSource.BLOCKS, 1, 1, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5));
    }
    // Une image : caméra, joueurs et leurs couches, entités de bloc, contour visé, mains, barre d'objets, écran.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void image(float t) {
        Minecraft mc = Minecraft.m_91087_();
        mc.ecart = tics + t - mc.partiel;
        tics = 0;
        mc.partiel = t;
        poster(new TickEvent.RenderTickEvent(TickEvent.Phase.START, t));
        LocalPlayer j = mc.f_91074_;
        GuiGraphics g = new GuiGraphics();
        if (j != null) {
            ClientLevel n = mc.f_91073_;
            boolean premiere = mc.f_91066_.m_92176_().m_90612_(), face = mc.f_91066_.m_92176_() == CameraType.THIRD_PERSON_FRONT;
            ViewportEvent.ComputeCameraAngles a = new ViewportEvent.ComputeCameraAngles(t, j.m_146908_(), j.m_146909_(), 0);
            poster(a);
            Camera cam = mc.f_91063_.m_109153_();
            Vec3 oeil = j.m_20299_(t);
            cam.placer(oeil, a.getYaw() + (face ? 180 : 0), face ? -a.getPitch() : a.getPitch(), a.getRoll());
            org.joml.Vector3f l = cam.m_253058_();
            // The camera is pushed back a fixed four blocks. The game shortens that distance when
            // blocks lie between the eye and the camera.
            if (!premiere) cam.placer(oeil.m_82520_(-4 * l.x, -4 * l.y, -4 * l.z), a.getYaw() + (face ? 180 : 0), face ? -a.getPitch() : a.getPitch(), a.getRoll());
            Vec3 c = cam.m_90583_();
            MultiBufferSource.BufferSource b = mc.m_91269_().m_110104_();
            for (AbstractClientPlayer p : n.m_6907_())
                if (p != j || !premiere) peaux.get(p.m_108564_()).rendre(p, t, pose(p.m_20318_(t), c), b, LevelRenderer.m_109541_(n, p.m_20183_()));
            poster(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, new PoseStack(), t, cam));
            for (BlockEntity be : List.copyOf(n.entitesDeBloc.values())) {
                BlockEntityRenderer r = mc.m_167982_().rendu(be);
                BlockPos o = be.m_58899_();
                if (r != null) r.m_6922_(be, t, pose(Vec3.m_82528_(o), c), b, LevelRenderer.m_109541_(n, o), OverlayTexture.f_118083_);
            }
            poster(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES, new PoseStack(), t, cam));
            if (mc.f_91077_ instanceof BlockHitResult h && h.m_6662_() == HitResult.Type.BLOCK && !poster(new RenderHighlightEvent.Block(cam, h, new PoseStack(), b)))
                tracer("contour", h.m_82425_());
            poster(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_LEVEL, new PoseStack(), t, cam));
            if (premiere)
                for (InteractionHand h : InteractionHand.values())
                    if (!poster(new RenderHandEvent(h, new PoseStack(), b, LevelRenderer.m_109541_(n, j.m_20183_()), t, 0, j.m_21120_(h)))) {
                        ItemStack s = j.m_21120_(h);
                        tracer("main", h, s);
                        if (!s.m_41619_()) mc.m_91291_().m_115143_(s, h == InteractionHand.MAIN_HAND ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND,
                                false, new PoseStack(), b, LevelRenderer.m_109541_(n, j.m_20183_()), OverlayTexture.f_118083_, mc.m_91291_().m_174264_(s, n, j, 0));
                    }
            for (int i = 0; i < 9 && !mc.f_91066_.f_92062_; i++) {
                ItemStack s = j.m_150109_().m_8020_(i);
                if (s.m_41619_()) continue;
                tracer("barre", i, s);
                // Decorators get x = 20 × slot and y = 0, not the game's screen-centred hotbar
                // slot coordinates.
                for (IItemDecorator d : decorations.getOrDefault(s.m_41720_(), List.of())) d.render(g, new Font(), s, 20 * i, 0);
            }
        }
        if (mc.f_91080_ != null) mc.f_91080_.m_88315_(g, 0, 0, t);
        poster(new TickEvent.RenderTickEvent(TickEvent.Phase.END, t));
    }
    private static PoseStack pose(Vec3 ou, Vec3 c) {
        PoseStack p = new PoseStack();
        p.m_85837_(ou.f_82479_ - c.f_82479_, ou.f_82480_ - c.f_82480_, ou.f_82481_ - c.f_82481_);
        return p;
    }
    // Tampon qui note chaque sommet fini dans sommets.
    public static final class Trace implements VertexConsumer {
        private final RenderType type;
        private final float[] enCours = {0, 0, 0, 1, 1, 1, 1, 0, 0};
        private int lumiere;
        public Trace(RenderType type) { this.type = type; }
        public VertexConsumer sommet(float x, float y, float z) { enCours[0] = x; enCours[1] = y; enCours[2] = z; return this; }
        public VertexConsumer m_85950_(float r, float g, float b, float a) { enCours[3] = r; enCours[4] = g; enCours[5] = b; enCours[6] = a; return this; }
        public VertexConsumer m_7421_(float u, float v) { enCours[7] = u; enCours[8] = v; return this; }
        public VertexConsumer m_86008_(int o) { return this; }
        public VertexConsumer m_85969_(int lumiere) { this.lumiere = lumiere; return this; }
        public VertexConsumer normale(float x, float y, float z) { return this; }
        public void m_5752_() { sommets.add(new Sommet(type, enCours[0], enCours[1], enCours[2], enCours[3], enCours[4], enCours[5], enCours[6], enCours[7], enCours[8], lumiere)); }
    }
}
