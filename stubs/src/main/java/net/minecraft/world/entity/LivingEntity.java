// Stand-in (stubs/) : net.minecraft.world.entity.LivingEntity, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20884_;
    public boolean f_20911_;
    public int f_20913_;
    private float sante = 20;
    private final Map<EquipmentSlot, ItemStack> equipement = new EnumMap<>(EquipmentSlot.class);

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level niveau) { super(type, niveau); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        f_20884_ = f_20883_;
        if (f_20911_ && ++f_20913_ >= 6) { f_20913_ = 0; f_20911_ = false; }
    }

    /**
     * The hand is ignored and the swing always restarts, while the game restarts only past half
     * the swing, records the hand and, on a server, sends the animation.
     */
    public void m_6674_(InteractionHand main) {
        f_20911_ = true;
        f_20913_ = -1;
    }

    public ItemStack m_6844_(EquipmentSlot s) { return equipement.getOrDefault(s, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot s, ItemStack st) { equipement.put(s, st); }
    public ItemStack m_21120_(InteractionHand m) { return m_6844_(m == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand m, ItemStack st) { m_8061_(m == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, st); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public void m_21153_(float s) { sante = Math.max(0, Math.min(s, m_21233_())); }
    /**
     * This is fixed at 20 here, while the game reads the max-health attribute.
     */
    public float m_21233_() { return 20; }
    @Override public boolean m_6084_() { return super.m_6084_() && sante > 0; }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }
    // l'outil s'est brisé : le jeu n'en montre que des particules et un son
    public void m_21166_(EquipmentSlot s) {}
}
