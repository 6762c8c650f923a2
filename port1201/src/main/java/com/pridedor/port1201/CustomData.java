package com.pridedor.port1201;

import com.mojang.serialization.Codec;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Données personnalisées sous forme de NBT brut.
 * <p>
 * Le NBT est copié à l'entrée et à la sortie ; chaque modification produit une nouvelle instance.
 */
public final class CustomData {

    /** Une donnée vide représente l'absence de données personnalisées. */
    public static final CustomData EMPTY = new CustomData(new CompoundTag());

    /**
     * Both directions copy the tag, so decoded or encoded tags are never shared with this
     * instance.
     */
    public static final Codec<CustomData> CODEC = CompoundTag.f_128325_.xmap(CustomData::of, CustomData::copyTag);

    private final CompoundTag tag;

    private CustomData(CompoundTag tag) {
        this.tag = tag;
    }

    public static CustomData of(CompoundTag tag) {
        // The copy keeps later changes to the caller's tag from reaching this instance.
        return new CustomData(tag.m_6426_());
    }

    public CompoundTag copyTag() {
        return tag.m_6426_();
    }

    /** Accès au NBT interne, à ne jamais modifier. */
    @Deprecated
    public CompoundTag getUnsafe() {
        // Returns the internal tag itself; changing it would alter an instance meant to be
        // immutable.
        return tag;
    }

    public boolean isEmpty() {
        return tag.m_128456_();
    }

    public boolean contains(String key) {
        return tag.m_128441_(key);
    }

    // -- Modification --

    public CustomData update(Consumer<CompoundTag> modifier) {
        // The modifier works on a copy; this instance keeps its tag.
        CompoundTag copie = tag.m_6426_();
        modifier.accept(copie);
        return new CustomData(copie);
    }

    /** Applique une modification sur le composant donné de la pile ; un résultat vide enlève le composant. */
    public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> modifier) {
        CustomData d = Composants.getOrDefault(stack, type, EMPTY).update(modifier);
        // An empty result is stored as null, which removes the component instead of keeping an
        // empty value.
        Composants.set(stack, type, d.isEmpty() ? null : d);
    }

    /** Remplace entièrement les données personnalisées ; un tag vide enlève le composant. */
    public static void set(DataComponentType<CustomData> type, ItemStack stack, CompoundTag tag) {
        // An empty tag removes the component rather than storing EMPTY.
        Composants.set(stack, type, tag.m_128456_() ? null : of(tag));
    }

    /** Charge une copie de ces données dans l'entité de bloc. */
    public void loadInto(BlockEntity be) {
        // A copy is passed so the entity cannot change this instance's tag.
        be.m_142466_(tag.m_6426_());
    }

    // -- Égalité par contenu --

    @Override
    public boolean equals(Object o) {
        // Equality is by tag content, matching hashCode below.
        return o instanceof CustomData d && d.tag.equals(tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    @Override
    public String toString() {
        return tag.toString();
    }
}
