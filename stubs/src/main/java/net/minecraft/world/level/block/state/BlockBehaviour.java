// Stand-in (stubs/) : net.minecraft.world.level.block.state.BlockBehaviour, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

import hote.Etiquettes;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockBehaviour {
    public static final ResourceLocation SANS_BUTIN = new ResourceLocation("empty");
    public final Properties proprietes;

    protected BlockBehaviour(Properties p) { proprietes = p; }

    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player j, InteractionHand m, BlockHitResult h) { return InteractionResult.PASS; }
    public void m_6807_(BlockState s, Level l, BlockPos p, BlockState ancien, boolean deplace) {}
    public void m_6810_(BlockState s, Level l, BlockPos p, BlockState neuf, boolean deplace) {
        if (s.aEntite() && !s.m_60713_(neuf.m_60734_())) l.m_46747_(p);
    }
    public void m_6861_(BlockState s, Level l, BlockPos p, Block voisin, BlockPos depuis, boolean deplace) {}
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83144_(); }
    public VoxelShape formeCollision(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) {
        return proprietes.collision ? m_5940_(s, l, p, c) : Shapes.m_83040_();
    }
    public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }
    public BlockState m_6843_(BlockState s, Rotation r) { return s; }
    public BlockState m_6943_(BlockState s, Mirror m) { return s; }
    public int m_6378_(BlockState s, BlockGetter l, BlockPos p, Direction d) { return 0; }
    public boolean remplacable(BlockState s, BlockPlaceContext c) { return proprietes.remplacable; }

    public ResourceLocation m_60589_() {
        if (proprietes.sansButin) return SANS_BUTIN;
        ResourceLocation id = BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).m_7981_((Block) this);
        return id == null ? SANS_BUTIN : new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    public static abstract class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block b, Map<Property<?>, Comparable<?>> valeurs) { super(b, valeurs); }

        private BlockState moi() { return (BlockState) this; }
        public Block m_60734_() { return proprietaire; }
        public boolean m_60713_(Block b) { return proprietaire == b; }
        public boolean m_204336_(TagKey<Block> t) {
            ResourceLocation id = BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).m_7981_(proprietaire);
            return id != null && Etiquettes.contient(t, id);
        }
        public boolean m_60795_() { return proprietaire.proprietes.air; }
        public boolean aEntite() { return proprietaire instanceof EntityBlock; }
        public float m_60800_(BlockGetter l, BlockPos p) { return proprietaire.proprietes.durete; }
        public boolean m_60834_() { return proprietaire.proprietes.outilRequis; }
        public VoxelShape m_60808_(BlockGetter l, BlockPos p) { return proprietaire.m_5940_(moi(), l, p, CollisionContext.m_82749_()); }
        public VoxelShape m_60812_(BlockGetter l, BlockPos p) { return proprietaire.formeCollision(moi(), l, p, CollisionContext.m_82749_()); }
        public BlockState m_60717_(Rotation r) { return proprietaire.m_6843_(moi(), r); }
        public boolean m_60629_(BlockPlaceContext c) { return proprietaire.remplacable(moi(), c); }
        public InteractionResult m_60664_(Level l, Player j, InteractionHand m, BlockHitResult h) {
            return proprietaire.m_6227_(moi(), l, h.m_82425_(), j, m, h);
        }
    }

    public static class Properties {
        public SoundType son = SoundType.PIERRE;
        public float durete;
        public boolean collision = true, outilRequis, sansButin, air, remplacable;

        public static Properties m_284310_() { return new Properties(); }
        /**
         * The map colour is ignored; Minecraft stores it for maps.
         */
        public Properties m_284180_(MapColor c) { return this; }
        public Properties m_60978_(float f) { return m_60913_(f, f); }
        /**
         * Explosion resistance is dropped; Minecraft keeps it and uses it against explosions.
         */
        public Properties m_60913_(float d, float r) { durete = d; return this; }
        public Properties m_60918_(SoundType s) { son = s; return this; }
        /**
         * Does nothing here; Minecraft marks the block as not occluding neighbouring faces and
         * light.
         */
        public Properties m_60955_() { return this; }
        public Properties m_60999_() { outilRequis = true; return this; }
        public Properties m_60910_() { collision = false; return this; }
        public Properties m_222994_() { sansButin = true; return this; }
    }
}
