// Stand-in (stubs/) : net.minecraft.world.entity.Entity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private static int compteur;
    private final int id = ++compteur;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level niveau;
    protected double x, y, z, xo, yo, zo;
    private Vec3 mouvement = Vec3.f_82478_;
    private float yRot, xRot;
    public float f_19859_, f_19860_;
    protected float hauteurYeux;
    private boolean retire, accroupi;
    private CompoundTag donnees;

    protected Entity(EntityType<?> type, Level niveau) {
        super(Entity.class);
        this.type = type;
        this.niveau = niveau;
        hauteurYeux = type.hauteur * 0.85F;
        gatherCapabilities();
    }

    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return niveau; }
    public MinecraftServer m_20194_() { return niveau.m_7654_(); }

    public void m_8119_() {
        xo = x; yo = y; zo = z;
        f_19859_ = yRot; f_19860_ = xRot;
        // le bloc foulé (getOnPos) : stepOn, comme après le déplacement du jeu
        BlockPos sous = BlockPos.m_274561_(x, y - 0.2, z);
        net.minecraft.world.level.block.state.BlockState s = niveau.m_8055_(sous);
        s.m_60734_().m_141947_(niveau, sous, s, this);
    }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); xo = x; yo = y; zo = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public Vec3 m_20318_(float p) { return new Vec3(xo + (x - xo) * p, yo + (y - yo) * p, zo + (z - zo) * p); }
    public Vec3 m_146892_() { return new Vec3(x, y + hauteurYeux, z); }
    public Vec3 m_20299_(float p) { return m_20318_(p).m_82520_(0, hauteurYeux, 0); }
    public Vec3 m_7398_(float p) { return m_20318_(p).m_82520_(0, hauteurYeux * 0.7, 0); }
    public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }
    public AABB m_20191_() {
        double l = type.largeur / 2;
        return new AABB(x - l, y, z - l, x + l, y + type.hauteur, z + l);
    }

    public Vec3 m_20184_() { return mouvement; }
    public void m_20256_(Vec3 v) { mouvement = v; }
    public void m_20334_(double dx, double dy, double dz) { mouvement = new Vec3(dx, dy, dz); }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float r) { yRot = r; }
    public void m_146926_(float r) { xRot = r; }
    public void m_5616_(float r) {}
    public Vec3 m_20154_() { return m_20252_(1); }
    /**
     * The argument p is ignored and the current angles are used, unlike the game, which blends
     * from the previous tick's angles by p.
     */
    public Vec3 m_20252_(float p) {
        double t = xRot * Math.PI / 180, l = -yRot * Math.PI / 180;
        return new Vec3(Math.sin(l) * Math.cos(t), -Math.sin(t), Math.cos(l) * Math.cos(t));
    }
    public HitResult m_19907_(double distance, float p, boolean fluides) {
        Vec3 oeil = m_20299_(p);
        return niveau.m_45547_(new ClipContext(oeil, oeil.m_82549_(m_20252_(p).m_82490_(distance)), ClipContext.Block.OUTLINE,
                fluides ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    public void m_20260_(boolean b) { accroupi = b; }
    public boolean m_6144_() { return accroupi; }
    /**
     * In this stub, crouching is simply the sneak flag, while the game reads the crouching pose.
     */
    public boolean m_6047_() { return accroupi; }
    public boolean m_20161_() { return m_6047_(); }
    /**
     * This always returns false in the stub, while the game reports whether the entity is riding a
     * vehicle.
     */
    public boolean m_20159_() { return false; }
    /**
     * This always returns false here, while the game reads the entity's invisible flag.
     */
    public boolean m_20145_() { return false; }
    public boolean m_213877_() { return retire; }
    public boolean m_6084_() { return !retire; }
    /**
     * In this stub this only sets the flag, while the game also records a removal reason and takes
     * the entity out of its level.
     */
    public void m_146870_() { retire = true; }

    public CompoundTag getPersistentData() {
        if (donnees == null) donnees = new CompoundTag();
        return donnees;
    }
}
