// Stand-in (stubs/) : net.minecraft.world.entity.player.Player, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventaire = new Inventory(this);
    private final Abilities capacites = new Abilities();
    public final InventoryMenu f_36095_;
    public AbstractContainerMenu f_36096_;
    // messages reçus par m_5661_ (texte, barre d'action)
    public final List<Component> messages = new ArrayList<>();

    protected Player(Level niveau, BlockPos pos) {
        super(EntityType.JOUEUR, niveau);
        hauteurYeux = 1.62F;
        m_6021_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        f_36095_ = new InventoryMenu();
        f_36096_ = f_36095_;
    }

    public Inventory m_150109_() { return inventaire; }
    public Abilities m_150110_() { return capacites; }
    public boolean m_7500_() { return capacites.f_35937_; }
    /**
     * These are fixed values, while Forge reads the block-reach attribute and adds 0.5 in
     * creative.
     */
    public double getBlockReach() { return m_7500_() ? 5.0 : 4.5; }
    /**
     * Only the tool's speed goes to the event, while the game first applies efficiency, haste,
     * fatigue, water and off-ground penalties.
     */
    public float getDigSpeed(BlockState etat, @Nullable BlockPos pos) {
        PlayerEvent.BreakSpeed e = new PlayerEvent.BreakSpeed(this, etat, m_21205_().m_41691_(etat), Optional.ofNullable(pos));
        return MinecraftForge.EVENT_BUS.post(e) ? -1 : e.getNewSpeed();
    }
    public boolean m_36298_(BlockState etat) { return !etat.m_60834_() || m_21205_().m_41735_(etat); }
    public void m_5661_(Component texte, boolean barre) { messages.add(texte); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        inventaire.m_36068_();
    }

    public void m_6915_() { f_36096_ = f_36095_; }

    /**
     * This uses a pickup delay of 10 and no random spread, while the game's player drop waits 40
     * ticks and scatters the throw.
     */
    public ItemEntity m_36176_(ItemStack s, boolean nom) {
        if (s.m_41619_()) return null;
        ItemEntity e = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + hauteurYeux - 0.3, m_20189_(), s);
        e.m_32060_();
        e.m_20256_(m_20154_().m_82490_(0.3));
        if (!m_9236_().m_5776_()) m_9236_().m_7967_(e);
        return e;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot s) {
        return switch (s) {
            case MAINHAND -> inventaire.m_36056_();
            case OFFHAND -> inventaire.f_35976_.get(0);
            default -> inventaire.f_35975_.get(s.armure);
        };
    }

    @Override
    public void m_8061_(EquipmentSlot s, ItemStack st) {
        switch (s) {
            case MAINHAND -> inventaire.f_35974_.set(inventaire.f_35977_, st);
            case OFFHAND -> inventaire.f_35976_.set(0, st);
            default -> inventaire.f_35975_.set(s.armure, st);
        }
    }
}
