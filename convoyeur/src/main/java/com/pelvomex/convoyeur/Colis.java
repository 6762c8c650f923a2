package com.pelvomex.convoyeur;

import com.pridedor.port1201.Objets;

import java.util.List;
import java.util.function.ToDoubleFunction;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Un objet posé sur un tapis roulant, avec sa distance depuis le début du tapis (en blocs).
 * <p>Les colis d'un tapis avancent du même pas, chacun gardant un écart minimal avec celui
 * qui le précède.
 * </p>
 */
public final class Colis {

    /** L'objet transporté. */
    public ItemStack objet;

    /** Distance parcourue (en blocs). */
    public float le;

    /** Position au tick précédent, pour interpoler le rendu. */
    public float avant;

    /** Une graine stable, propre à chaque colis. */
    public final int graine;

    public Colis(ItemStack objet, float le, int graine) {
        this.objet = objet;
        this.le = le;
        this.avant = le;
        this.graine = graine;
    }

    /** Range les colis, l'avant en premier. */
    public static void trier(List<Colis> colis) {
        // Descending by distance: the element at index 0 is the one furthest along, the order
        // avancer relies on.
        colis.sort((a, b) -> Float.compare(b.le, a.le));
    }

    /**
     * Fait avancer la file d'un pas, l'avant en premier : chaque colis reste au moins à
     * {@code espace} derrière le précédent et ne recule jamais.
     *
     * @param butee distance maximale permise pour chaque colis.
     */
    public static void avancer(List<Colis> colis, float pas, float espace, ToDoubleFunction<Colis> butee) {
        float limite = Float.MAX_VALUE;
        for (Colis c : colis) {
            c.avant = c.le;
            // The target is capped three ways: one step forward, the spacing behind the previous
            // parcel, and the external stop. The first parcel is bounded only by the step and the
            // stop.
            float vise = Math.min(c.le + pas, Math.min(limite, (float) butee.applyAsDouble(c)));
            // Math.max keeps a parcel from moving back when the limit falls below its current
            // position. A parcel squeezed by the one ahead then simply stays put.
            c.le = Math.max(c.le, vise);
            // The next parcel may go no further than this position minus the spacing. For example,
            // at 0.8 with a spacing of 0.25, the next one stops at 0.55 or earlier.
            limite = c.le - espace;
        }
    }

    /** Vrai si aucun colis n'est à moins de {@code espace} de ce point. */
    public static boolean libre(List<Colis> colis, float le, float espace) {
        for (Colis c : colis) {
            // The small tolerance accepts an exact spacing of espace despite float rounding, so a
            // parcel can be placed right against another.
            if (Math.abs(c.le - le) < espace - 0.0001F) {
                return false;
            }
        }
        return true;
    }

    public static ListTag ecrire(List<Colis> colis, HolderLookup.Provider registres) {
        ListTag liste = new ListTag();
        for (Colis c : colis) {
            // Empty stacks are not written, so reading back never recreates an empty parcel.
            if (c.objet.m_41619_()) {
                continue;
            }
            CompoundTag t = new CompoundTag();
            t.m_128365_("objet", c.objet.m_41739_(new CompoundTag()));
            t.m_128350_("le", c.le);
            t.m_128405_("graine", c.graine);
            liste.add(t);
        }
        return liste;
    }

    public static void lire(List<Colis> colis, CompoundTag donnees, String clef, HolderLookup.Provider registres) {
        // The list is replaced, not merged: whatever it held before reading is lost.
        colis.clear();
        // 10 : liste d'étiquettes composées
        for (Tag t : donnees.m_128437_(clef, 10)) {
            CompoundTag c = (CompoundTag) t;
            // An unreadable entry becomes the empty stack and is then dropped by the check below.
            ItemStack objet = Objets.parse(registres, c.m_128469_("objet")).orElse(ItemStack.f_41583_);
            if (!objet.m_41619_()) {
                colis.add(new Colis(objet, c.m_128457_("le"), c.m_128451_("graine")));
            }
        }
        // Saved data carries no order guarantee, so the list is sorted again to put the front
        // first before any advancing.
        trier(colis);
    }
}
