// Stand-in (stubs/) : net.minecraft.world.level.block.entity.BlockEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class BlockEntity extends CapabilityProvider<BlockEntity> {
    private final BlockEntityType<?> type;
    @Nullable
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState etat;
    private boolean retire;
    private CompoundTag persistantes;
    // appels à setChanged
    public int modifications;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState etat) {
        super(BlockEntity.class);
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.etat = etat;
        gatherCapabilities();
    }

    @Nullable
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level l) { f_58857_ = l; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return etat; }
    public void m_155250_(BlockState s) { etat = s; }
    public BlockEntityType<?> m_58903_() { return type; }
    public boolean m_58901_() { return retire; }
    public void m_7651_() { retire = true; }
    /**
     * Only counts calls; Minecraft marks the chunk for saving and updates comparators when a level
     * is set.
     */
    public void m_6596_() { modifications++; }

    /**
     * Reads only ForgeData; Forge also restores capabilities from ForgeCaps.
     */
    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("ForgeData")) persistantes = tag.m_128469_("ForgeData");
    }
    protected void m_183515_(CompoundTag tag) {
        if (persistantes != null) tag.m_128365_("ForgeData", persistantes.m_6426_());
    }
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_5995_() { return new CompoundTag(); }
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() { return null; }

    public CompoundTag getPersistentData() {
        if (persistantes == null) persistantes = new CompoundTag();
        return persistantes;
    }
    public AABB getRenderBoundingBox() { return new AABB(f_58858_); }
}
