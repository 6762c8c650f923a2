// Stand-in (stubs/) : net.minecraft.world.item.CreativeModeTab, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder b;

    CreativeModeTab(Builder b) { this.b = b; }

    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return b.titre; }
    public ItemStack m_40787_() { return b.icone.get(); }

    // les objets de l'onglet, dans l'ordre où le générateur les donne
    public List<ItemStack> elements() {
        List<ItemStack> l = new ArrayList<>();
        if (b.generateur != null) b.generateur.m_257865_(new ItemDisplayParameters(), l::add);
        return l;
    }

    public static class Builder {
        Component titre = Component.m_237119_();
        Supplier<ItemStack> icone = () -> ItemStack.f_41583_;
        DisplayItemsGenerator generateur;

        public Builder m_257941_(Component c) { titre = c; return this; }
        public Builder m_257737_(Supplier<ItemStack> s) { icone = s; return this; }
        public Builder m_257501_(DisplayItemsGenerator g) { generateur = g; return this; }
        /**
         * The keys are ignored here, while Forge's builder keeps them to order this tab after
         * those tabs.
         */
        @SafeVarargs public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... k) { return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters p, Output o);
    }

    public static class ItemDisplayParameters {
    }

    public interface Output {
        void m_246342_(ItemStack s);

        default void m_246326_(ItemLike o) { m_246342_(new ItemStack(o)); }
    }
}
