// Stand-in (stubs/) : net.minecraft.world.item.context.UseOnContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
    @Nullable private final Player joueur;
    private final InteractionHand main;
    private final BlockHitResult visee;
    private final Level niveau;
    private final ItemStack objet;

    public UseOnContext(Player joueur, InteractionHand main, BlockHitResult visee) {
        this(joueur.m_9236_(), joueur, main, joueur.m_21120_(main), visee);
    }

    protected UseOnContext(Level niveau, @Nullable Player joueur, InteractionHand main, ItemStack objet, BlockHitResult visee) {
        this.niveau = niveau;
        this.joueur = joueur;
        this.main = main;
        this.objet = objet;
        this.visee = visee;
    }

    protected final BlockHitResult m_43718_() { return visee; }
    public BlockPos m_8083_() { return visee.m_82425_(); }
    public Direction m_43719_() { return visee.m_82434_(); }
    public Vec3 m_43720_() { return visee.m_82450_(); }
    public ItemStack m_43722_() { return objet; }
    @Nullable public Player m_43723_() { return joueur; }
    public InteractionHand m_43724_() { return main; }
    public Level m_43725_() { return niveau; }
    public Direction m_8125_() { return joueur == null ? Direction.NORTH : Direction.m_122364_(joueur.m_146908_()); }
}
