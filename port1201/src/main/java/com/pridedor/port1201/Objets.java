package com.pridedor.port1201;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.FastColor;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.OnDatapackSyncEvent;

/** Utilitaires autour des objets, entités et du monde. */
public final class Objets {

    private Objets() {}

    // --- Items ---------------------------------------------------------------

    /** Consomme N items, sauf en mode créatif. */
    public static void consume(ItemStack pile, int quantite, LivingEntity quiConsomme) {
        // Only a player with the creative abilities flag set skips the shrink. Any other entity,
        // including a null one, always consumes.
        if (!(quiConsomme instanceof Player joueur && joueur.m_150110_().f_35937_)) {
            pile.m_41774_(quantite);
        }
    }

    /** Copie {@code quantite} items de la pile, consomme la pile et rend la copie. */
    public static ItemStack consumeAndReturn(ItemStack pile, int quantite, LivingEntity quiConsomme) {
        // The copy is taken before consume() so it keeps up to quantite items even when the pile
        // is then shrunk to zero.
        ItemStack retire = pile.m_255036_(quantite);
        consume(pile, quantite, quiConsomme);
        return retire;
    }

    /**
     * Inflige {@code degats} durabilité à l'objet, et le brise s'il tombe à zéro.
     */
    public static void hurtAndBreak(ItemStack pile, int degats, LivingEntity qui, EquipmentSlot emplacement) {
        pile.m_41622_(degats, qui, e -> e.m_21166_(emplacement));
    }

    /**
     * Comme {@link #hurtAndBreak} mais, si la pile se brise, rend une nouvelle pile de
     * {@code enObjet} qui garde le tag d'origine (sans sa clé {@code Damage}).
     */
    public static ItemStack hurtAndConvertOnBreak(ItemStack pile, int degats, ItemLike enObjet,
            LivingEntity qui, EquipmentSlot emplacement) {
        // The tag is copied before damaging, so the converted stack gets the tag as it was,
        // whatever breaking does to the original.
        CompoundTag tag = pile.m_41783_() == null ? null : pile.m_41783_().m_6426_();
        pile.m_41622_(degats, qui, e -> e.m_21166_(emplacement));
        if (pile.m_41619_()) {
            ItemStack converti = new ItemStack(enObjet);
            if (tag != null) {
                // Damage is removed so the new item starts undamaged. If that was the only key,
                // the new stack gets no tag rather than an empty one.
                tag.m_128473_("Damage");
                converti.m_41751_(tag.m_128456_() ? null : tag);
            }
            return converti;
        }
        // When the pile does not break, the same damaged instance is returned, not a copy.
        return pile;
    }

    /**
     * Vrai si {@code pile} est l'{@code objet} donné, sans tenir compte du NBT.
     */
    public static boolean is(ItemStack pile, ItemLike objet) {
        return pile.m_150930_(objet.m_5456_());
    }

    /**
     * Vrai si l'ItemStack n'a aucun tag NBT, ou un tag vide.
     */
    public static boolean isComponentsPatchEmpty(ItemStack pile) {
        return pile.m_41783_() == null || pile.m_41783_().m_128456_();
    }

    /** Taille de pile maximale pour un stack donné. */
    public static int getMaxStackSize(ItemStack pile) {
        return pile.m_41741_();
    }

    // --- Monde / Joueur ------------------------------------------------------

    /** Vrai si {@code joueur} est en mode créatif. */
    public static boolean hasInfiniteMaterials(Player joueur) {
        return joueur.m_150110_().f_35937_;
    }

    /** L'emplacement d'équipement correspondant à la main d'utilisation (MAINHAND / OFFHAND). */
    public static EquipmentSlot getSlotForHand(InteractionHand main) {
        return main == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    /** Variante qui ignore l'entité. */
    public static EquipmentSlot getSlotForHand(LivingEntity qui, InteractionHand main) {
        return getSlotForHand(main);
    }

    // --- Composants / TagKey<Item> -------------------------------------------

    /**
     * Vrai si deux stacks pointent vers le même `Item` ET le même tag, sans considérer la `count`.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return ItemStack.m_150942_(a, b);
    }

    /**
     * Hash d'un stack basé sur son `Item` et son tag, sans `count`.
     */
    public static int hashItemAndComponents(ItemStack pile) {
        // This uses the 31-multiplier scheme. Count is left out so that stacks equal under
        // isSameItemSameComponents hash alike. A null tag counts as 0.
        int h = pile.m_41720_().hashCode();
        h = 31 * h + (pile.m_41783_() == null ? 0 : pile.m_41783_().hashCode());
        return h;
    }

    /**
     * Crée un nouveau stack à partir d'un autre mais avec une autre `Item`, en recopiant son tag.
     */
    public static ItemStack transmuteCopy(ItemStack source, ItemLike nouvelItem, int count) {
        // An empty source gives the shared empty stack, whatever count is asked.
        if (source.m_41619_()) {
            return ItemStack.f_41583_;
        }
        ItemStack resultat = new ItemStack(nouvelItem, count);
        if (source.m_41783_() != null) {
            resultat.m_41751_(source.m_41783_().m_6426_());
        }
        return resultat;
    }

    /**
     * Variante qui recopie la count actuelle de la source.
     */
    public static ItemStack transmuteCopy(ItemStack source, ItemLike nouvelItem) {
        return transmuteCopy(source, nouvelItem, source.m_41613_());
    }

    /**
     * Décalage d'attache d'un passager : 0.6 bloc de haut pour un joueur, aucun pour les autres entités.
     */
    public static Vec3 attacheVehicule(Entity passager) {
        return new Vec3(0.0, passager instanceof Player ? 0.6 : 0.0, 0.0);
    }

    /**
     * Parse un {@code ItemStack} stocké comme {@code Tag} arbitraire (NBT). Renvoie
     * {@link Optional#empty()} si {@code tag} n'est pas un {@code CompoundTag} ou si le stack parsé est vide.
     * Les registres sont ignorés.
     */
    public static Optional<ItemStack> parse(Object registries, Tag tag) {
        // Any tag that is not a compound, including null, falls back to the empty stack and so to
        // Optional.empty().
        ItemStack s = tag instanceof CompoundTag c
                ? ItemStack.m_41712_(c)
                : ItemStack.f_41583_;
        return s.m_41619_() ? Optional.empty() : Optional.of(s);
    }

    /** Parse un {@code ItemStack} stocké en NBT ; les registres sont ignorés. */
    public static ItemStack parseOptional(Object registries, CompoundTag nbt) {
        return ItemStack.m_41712_(nbt);
    }

    /**
     * Lit une position de bloc depuis un {@link CompoundTag}, stockée soit comme compound, soit comme
     * tableau de 3 entiers. Renvoie {@link Optional#empty()} si la clé n'existe pas ou si le tag n'est
     * pas du format attendu.
     */
    public static Optional<BlockPos> lirePos(CompoundTag tag, String cle) {
        // The compound form is tried first. An int array is accepted only with exactly three
        // values, and any other length falls through to empty.
        if (tag.m_128425_(cle, 10 /* TAG_COMPOUND */)) {
            return Optional.of(NbtUtils.m_129239_(tag.m_128469_(cle)));
        }
        if (tag.m_128425_(cle, 11 /* TAG_INT_ARRAY */) && tag.m_128465_(cle).length == 3) {
            int[] xyz = tag.m_128465_(cle);
            return Optional.of(new BlockPos(xyz[0], xyz[1], xyz[2]));
        }
        return Optional.empty();
    }

    /** Direction la plus proche de l'axe d'un vecteur. */
    public static Direction plusProche(Vec3 v) {
        return Direction.m_122366_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    /** Mélange la liste sur place avec un {@link RandomSource}. */
    public static <T> void melanger(List<T> liste, RandomSource alea) {
        // Fisher–Yates avec RandomSource — évite de devoir convertir en java.util.Random.
        for (int i = liste.size() - 1; i > 0; i--) {
            // The bound i + 1 lets j equal i, so an element may stay in place. This keeps every
            // permutation equally likely.
            int j = alea.m_188503_(i + 1);
            T tmp = liste.get(i);
            liste.set(i, liste.get(j));
            liste.set(j, tmp);
        }
    }

    /**
     * Choisit le chemin de texture d'un loup selon son état — apprivoisé / en colère / neutre.
     */
    public static ResourceLocation textureLoup(Wolf loup) {
        // Tame is checked before angry, so a tame wolf that is also angry gets the tame texture.
        String nom = loup.m_21824_() ? "wolf_tame" : loup.m_21660_() ? "wolf_angry" : "wolf";
        return new ResourceLocation("textures/entity/wolf/" + nom + ".png");
    }

    /** La teinte d'un {@link DyeColor} en ARGB opaque. */
    public static int getTextureDiffuseColor(DyeColor couleur) {
        float[] tint = couleur.m_41068_();
        // Each component is rounded, and the alpha is forced to 0xFF. For example, 1.0, 0.5, 0.0
        // gives 255, 128, 0, which is 0xFFFF8000.
        return 0xFF000000
                | (Math.round(tint[0] * 255) << 16)
                | (Math.round(tint[1] * 255) << 8)
                | Math.round(tint[2] * 255);
    }

    /**
     * Finalise une apparition en passant par le hook Forge.
     */
    public static SpawnGroupData finaliserApparition(
            Mob mob, ServerLevelAccessor monde,
            DifficultyInstance difficulte,
            MobSpawnType type,
            @Nullable SpawnGroupData donnees) {
        return ForgeEventFactory.onFinalizeSpawn(mob, monde, difficulte, type, donnees, null);
    }

    /**
     * Compare deux listes d'items élément par élément avec {@code ItemStack.matches}
     * (item, count et tag).
     */
    public static boolean listMatches(List<ItemStack> a, List<ItemStack> b) {
        // Checking sizes first ensures the loop never indexes past the end of b.
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (!ItemStack.m_41728_(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hash d'une liste d'{@link ItemStack} : combine, dans l'ordre, {@link #hashItemAndComponents(ItemStack)}
     * et la count de chaque stack.
     */
    public static int hashStackList(List<ItemStack> items) {
        // This is order-sensitive, so the same stacks in another order usually hash differently.
        // An empty list hashes to 0.
        int h = 0;
        for (ItemStack pile : items) {
            // Count is included here, unlike in hashItemAndComponents, to match listMatches, which
            // also compares counts.
            h = h * 31 + hashItemAndComponents(pile) + pile.m_41613_();
        }
        return h;
    }

    /** Le tag NBT de la pile (peut être null). */
    public static Object getComponents(ItemStack pile) {
        return pile.m_41783_();
    }

    /**
     * Réduit la pile à {@code maxAutorise} items si elle en contient plus.
     */
    public static void limitSize(ItemStack pile, int maxAutorise) {
        // This only shrinks. A pile at or under the limit is never grown.
        if (pile.m_41613_() > maxAutorise) {
            pile.m_41764_(maxAutorise);
        }
    }

    /**
     * Obtient le dernier élément d'une liste.
     */
    public static <T> T dernier(List<T> liste) {
        // An empty list throws IndexOutOfBoundsException.
        return liste.get(liste.size() - 1);
    }

    /** Compose une couleur ARGB 32 bits depuis 4 flottants {@code [0,1]}. */
    public static int couleur(float a, float r, float g, float b) {
        // The cast truncates, so 0.999 gives 254, and only exactly 1.0 reaches 255. Inputs outside
        // [0,1] are not clamped.
        return FastColor.ARGB32.m_13660_((int) (a * 255), (int) (r * 255), (int) (g * 255), (int) (b * 255));
    }

    private static Method inflammable;

    /**
     * Appelle par réflexion la méthode privée de {@link FireBlock} (Block, int, int) qui règle
     * l'inflammabilité d'un bloc. Jette {@link IllegalStateException} si l'appel échoue.
     */
    public static void inflammable(Object feu, Block bloc, int propensionFlam, int combustion) {
        try {
            // The method is found once by its signature (Block, int, int) returning void, not by
            // name, and then cached. If several match, the last one declared wins.
            if (inflammable == null) {
                for (Method m : FireBlock.class.getDeclaredMethods()) {
                    Class<?>[] p = m.getParameterTypes();
                    if (p.length == 3 && p[0] == Block.class && p[1] == Integer.TYPE && p[2] == Integer.TYPE
                            && m.getReturnType() == Void.TYPE) {
                        m.setAccessible(true);
                        inflammable = m;
                    }
                }
            }
            // feu is the receiver instance passed to the private method.
            inflammable.invoke(feu, bloc, propensionFlam, combustion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Joueurs visés par un {@link OnDatapackSyncEvent} : le joueur précis s'il y en a un,
     * sinon tous les joueurs du serveur.
     */
    public static Stream<ServerPlayer> joueursConcernes(OnDatapackSyncEvent e) {
        // A targeted sync concerns one player only. Otherwise every player currently on the server
        // list is included.
        return e.getPlayer() != null
                ? Stream.of(e.getPlayer())
                : e.getPlayerList().m_11314_().stream();
    }

}
