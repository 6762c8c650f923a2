package com.pridedor.port1201;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Vue en lecture d'une grille d'artisanat, ligne par ligne. */
public final class CraftingInput {

    private final int largeur, hauteur;
    private final List<ItemStack> objets;

    private CraftingInput(int largeur, int hauteur, List<ItemStack> objets) {
        this.largeur = largeur;
        this.hauteur = hauteur;
        this.objets = objets;
    }

    /** {@code objets} : {@code largeur × hauteur} piles, ligne après ligne. */
    public static CraftingInput of(int largeur, int hauteur, List<ItemStack> objets) {
        // List.copyOf takes an unmodifiable snapshot and throws on a null element. Its size is not
        // compared with largeur × hauteur.
        return new CraftingInput(largeur, hauteur, List.copyOf(objets));
    }

    public int width() {
        return largeur;
    }

    public int height() {
        return hauteur;
    }

    public ItemStack getItem(int x, int y) {
        // The grid is stored row by row: in a grid 3 wide, x = 1, y = 2 is index 1 + 2 × 3 = 7.
        return objets.get(x + y * largeur);
    }
}
