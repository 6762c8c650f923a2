// Stand-in (stubs/) : net.minecraft.world.entity.EntityType, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> JOUEUR = new EntityType<>("player", 0.6F, 1.8F);
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> OBJET = new EntityType<>("item", 0.25F, 0.25F);
    public final String nom;
    final float largeur, hauteur;

    public EntityType(String nom, float largeur, float hauteur) { this.nom = nom; this.largeur = largeur; this.hauteur = hauteur; }

    @Override public String toString() { return nom; }
}
