// Stand-in (stubs/) : net.minecraft.world.item.ItemStack, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public final class ItemStack extends CapabilityProvider<ItemStack> {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item objet;
    private int nombre;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike objet) { this(objet, 1); }

    public ItemStack(ItemLike objet, int nombre) {
        super(ItemStack.class);
        this.objet = objet == null ? null : objet.m_5456_();
        this.nombre = nombre;
        if (!m_41619_()) gatherCapabilities();
    }

    public boolean m_41619_() { return this == f_41583_ || objet == null || objet == Items.f_41852_ || nombre <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : objet; }
    public boolean m_150930_(Item i) { return m_41720_() == i; }
    public int m_41613_() { return m_41619_() ? 0 : nombre; }
    public void m_41764_(int n) { if (this != f_41583_) nombre = n; }
    public void m_41769_(int n) { m_41764_(nombre + n); }
    public void m_41774_(int n) { m_41769_(-n); }
    public int m_41741_() { return m_41720_().m_41459_(); }

    public ItemStack m_41777_() { return m_255036_(nombre); }
    public ItemStack m_255036_(int n) {
        if (m_41619_()) return f_41583_;
        ItemStack c = new ItemStack(objet, n);
        if (tag != null) c.tag = tag.m_6426_();
        return c;
    }
    public ItemStack m_41620_(int n) {
        int k = Math.min(n, m_41613_());
        ItemStack c = m_255036_(k);
        m_41774_(k);
        return c;
    }

    @Nullable public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(@Nullable CompoundTag t) { tag = t; }

    public CompoundTag m_41739_(CompoundTag t) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(m_41720_());
        t.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        t.m_128405_("Count", m_41613_());
        if (tag != null) t.m_128365_("tag", tag.m_6426_());
        return t;
    }
    public static ItemStack m_41712_(CompoundTag t) {
        Item i = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(t.m_128461_("id")));
        if (i == null) return f_41583_;
        ItemStack s = new ItemStack(i, t.m_128451_("Count"));
        if (t.m_128425_("tag", 10)) s.tag = t.m_128469_("tag").m_6426_();
        return s;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41619_() && b.m_41619_() || a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    public boolean m_41763_() { return !m_41619_() && objet.m_41465_(); }
    public int m_41776_() { return m_41720_().m_41462_(); }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); }
    public boolean m_41768_() { return m_41763_() && m_41773_() > 0; }

    /**
     * Damage is added in full here; Minecraft first lets the Unbreaking enchantment cancel points
     * at random and fires the item-durability advancement trigger.
     */
    public <T extends LivingEntity> void m_41622_(int n, T qui, Consumer<T> casse) {
        if (qui.m_9236_().m_5776_() || qui instanceof Player j && j.m_150110_().f_35937_ || !m_41763_()) return;
        int d = m_41773_() + n;
        m_41721_(d);
        if (d >= m_41776_()) {
            casse.accept(qui);
            m_41774_(1);
            m_41721_(0);
        }
    }

    public void m_41666_(Level l, Entity e, int fente, boolean enMain) { if (!m_41619_()) objet.m_6883_(this, l, e, fente, enMain); }
    public float m_41691_(BlockState b) { return m_41720_().m_8102_(this, b); }
    public boolean m_41735_(BlockState b) { return m_41720_().isCorrectToolForDrops(this, b); }
    public void m_41686_(Level l, BlockState b, BlockPos p, Player j) { m_41720_().m_6813_(this, l, b, p, j); }

    /**
     * A custom display name in the tag is ignored here; Minecraft shows it in place of the item's
     * translated name.
     */
    public Component m_41786_() { return Component.m_237115_(m_41720_().m_5524_()); }
    /**
     * Any list under that key counts here, even an empty one, whereas Minecraft requires the list
     * to hold at least one entry.
     */
    public boolean m_41790_() { return tag != null && tag.m_128425_("Enchantments", 9); }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
