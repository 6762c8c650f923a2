/*
 * Registers the client-side pieces: the marble model loader, extra models fetched directly by
 * renderers, a backpack layer on player renderers, drop particle sprites, item and block rendering
 * extensions, menu screens and block-entity renderers. The handlers share no state of their own.
 * The block extension and the sound handler both ask CoupeAEau whether a position is under a water
 * cut, so marble hit effects, break effects and block sounds at that spot are suppressed together.
 */
package com.elraria.client;

import com.elraria.Marbres;
import com.elraria.client.particule.GoutteParticle;
import com.elraria.client.renderer.MarteauRenderer;
import com.elraria.client.renderer.Pieces;
import com.elraria.client.renderer.ReservoirDosLayer;
import com.elraria.client.renderer.ReservoirElectriqueRenderer;
import com.elraria.client.renderer.ReservoirRenderer;
import com.elraria.client.renderer.ScieRenderer;
import com.elraria.client.renderer.TambourRenderer;
import com.pridedor.port1201.RegisterClientExtensionsEvent;
import com.pridedor.port1201.RegisterMenuScreensEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Enregistrements côté client. */
public final class MarbresClient {

    /**
     * Never instantiated; the class only groups static event handlers.
     */
    private MarbresClient() {}

    @SubscribeEvent
    static void geometries(ModelEvent.RegisterGeometryLoaders event) {
        // Makes MarbreGeometrie.CHARGEUR available under the name "marbre", so model files can
        // pick it as their loader.
        event.register("marbre", MarbreGeometrie.CHARGEUR);
    }

    /** Modèles chargés en plus, utilisés directement par les rendus. */
    @SubscribeEvent
    static void modelesEnPlus(ModelEvent.RegisterAdditional event) {
        // No block state points at these models, so they are only loaded and baked because they
        // are registered here, which lets the renderers look them up by these locations.
        event.register(TambourRenderer.MODELE);
        event.register(ScieRenderer.CHASSIS);
        event.register(ScieRenderer.LAME_FER);
        event.register(ScieRenderer.LAME_DIAMANT);
        // Each model in MarteauRenderer.DEGRES is registered separately, so adding an entry there
        // is enough for it to be baked.
        for (ResourceLocation degre : MarteauRenderer.DEGRES) {
            event.register(degre);
        }
        event.register(MarteauRenderer.NU);
        // The same applies to every location in Pieces.TOUTES.
        for (ResourceLocation piece : Pieces.TOUTES) {
            event.register(piece);
        }
    }

    /** Ajoute la couche du réservoir porté sur le dos à chaque rendu de joueur. */
    @SubscribeEvent
    static void couches(EntityRenderersEvent.AddLayers event) {
        // Goes through each player model variant the event knows. The instanceof check skips any
        // skin whose renderer is not a PlayerRenderer, so the layer is only given a renderer of
        // that type.
        for (String carrure : event.getSkins()) {
            if (event.getSkin(carrure) instanceof PlayerRenderer rendu) {
                rendu.m_115326_(new ReservoirDosLayer(rendu));
            }
        }
    }

    @SubscribeEvent
    static void particules(RegisterParticleProvidersEvent event) {
        // Each particle type gets its own factory from GoutteParticle, for clear drops and milky
        // drops.
        event.registerSpriteSet(Marbres.GOUTTE.get(), GoutteParticle::claire);
        event.registerSpriteSet(Marbres.GOUTTE_LAITEUSE.get(), GoutteParticle::laiteuse);
    }

    @SubscribeEvent
    static void extensions(RegisterClientExtensionsEvent event) {
        // The saw renderer is built on the first call instead of at registration, and the same
        // instance is then returned for the three saw items.
        IClientItemExtensions rendu = new IClientItemExtensions() {
            private ScieRenderer scie;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (scie == null) {
                    Minecraft jeu = Minecraft.m_91087_();
                    scie = new ScieRenderer(jeu.m_167982_(), jeu.m_167973_());
                }
                return scie;
            }
        };
        event.registerItem(rendu, Marbres.SCIE_NUE.get(), Marbres.SCIE_FER.get(), Marbres.SCIE_DIAMANT.get());

        // le marteau se tient bras au repos
        IClientItemExtensions piqueur = new IClientItemExtensions() {
            // Built lazily the same way and shared by both hammer items.
            private MarteauRenderer marteau;

            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity porteur, InteractionHand main, ItemStack objet) {
                // This pose is returned for any holder and either hand.
                return HumanoidModel.ArmPose.EMPTY;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (marteau == null) {
                    Minecraft jeu = Minecraft.m_91087_();
                    marteau = new MarteauRenderer(jeu.m_167982_(), jeu.m_167973_());
                }
                return marteau;
            }
        };
        event.registerItem(piqueur, Marbres.MARTEAU.get(), Marbres.MARTEAU_POINTE.get());

        // pendant une coupe à l'eau, les particules de coup et de casse du marbre sont remplacées
        IClientBlockExtensions mouille = new IClientBlockExtensions() {
            @Override
            public boolean addHitEffects(BlockState etat, Level monde, HitResult coup, ParticleEngine moteur) {
                // Returning true tells the engine the hit effects were handled, so its own
                // particles are skipped. This only happens when the state matches Marbres.MARBRE,
                // the hit targets a block and that block's position is under a water cut. Any
                // other case returns false and keeps the default particles.
                return coup instanceof BlockHitResult bloc && etat.m_204336_(Marbres.MARBRE)
                        && CoupeAEau.estCoupeAEau(bloc.m_82425_());
            }

            @Override
            public boolean addDestroyEffects(
                    BlockState etat, Level monde, BlockPos ou, ParticleEngine moteur) {
                // The ClientLevel check is needed because finDeCoupe takes a client level.
                // Returning true skips the default break particles, and false leaves them in
                // place.
                if (etat.m_204336_(Marbres.MARBRE) && monde instanceof ClientLevel client
                        && CoupeAEau.estCoupeAEau(ou)) {
                    CoupeAEau.finDeCoupe(client, ou);
                    return true;
                }
                return false;
            }
        };
        // The extension is attached to every block in Marbres.BLOCS, and the MARBRE check inside
        // each method narrows which ones are affected.
        event.registerBlock(mouille,
                Marbres.BLOCS.getEntries().stream().map(bloc -> bloc.get()).toArray(Block[]::new));
    }

    /** Coupe les sons de blocs joués à l'endroit d'une coupe à l'eau. */
    @SubscribeEvent
    static void sonDeCasse(PlaySoundEvent event) {
        SoundInstance son = event.getSound();
        // A null sound, or one not in the BLOCKS category, is left untouched.
        if (son == null || son.m_8070_() != SoundSource.BLOCKS) return;
        if (CoupeAEau.estCoupeAEau(BlockPos.m_274561_(son.m_7772_(), son.m_7780_(), son.m_7778_()))) {
            // Replacing the sound with null stops it from playing.
            event.setSound(null);
        }
    }

    @SubscribeEvent
    static void panneaux(RegisterMenuScreensEvent event) {
        // Each factory builds a new screen every time its menu type opens.
        event.register(Marbres.POLISSEUSE_MENU.get(),
                (menu, inventaire, titre) -> new PolisseuseScreen(menu, inventaire, titre));
        event.register(Marbres.SCIE_MENU.get(),
                (menu, inventaire, titre) -> new ScieScreen(menu, inventaire, titre));
    }

    @SubscribeEvent
    static void rendus(EntityRenderersEvent.RegisterRenderers event) {
        // Each block-entity type is tied to its renderer through a constructor reference, which
        // the engine calls with its own context.
        event.registerBlockEntityRenderer(Marbres.POLISSEUSE_BE.get(), TambourRenderer::new);
        event.registerBlockEntityRenderer(Marbres.RESERVOIR_BE.get(), ReservoirRenderer::new);
        event.registerBlockEntityRenderer(Marbres.RESERVOIR_ELECTRIQUE_BE.get(), ReservoirElectriqueRenderer::new);
    }
}
