// Stand-in (stubs/) : net.minecraftforge.event.level.BlockEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final LevelAccessor niveau;
    private final BlockPos pos;
    /**
     * The state is dropped here, while Forge returns it from getState.
     */
    public BlockEvent(LevelAccessor niveau, BlockPos pos, BlockState etat) {
        this.niveau = niveau;
        this.pos = pos;
    }
    public LevelAccessor getLevel() { return niveau; }
    public BlockPos getPos() { return pos; }
    public static class BreakEvent extends BlockEvent {
        private final Player joueur;
        public BreakEvent(LevelAccessor niveau, BlockPos pos, BlockState etat, Player joueur) {
            super(niveau, pos, etat);
            this.joueur = joueur;
        }
        public boolean isCancelable() { return true; }
        public Player getPlayer() { return joueur; }
    }
    // Pose d'un bloc par une entité.
    public static class EntityPlaceEvent extends BlockEvent {
        private final BlockState pose;
        @Nullable private final Entity entite;
        /**
         * Forge builds this from a block snapshot, but here the replaced and placed states are
         * passed in directly.
         */
        public EntityPlaceEvent(LevelAccessor niveau, BlockPos pos, BlockState remplace, BlockState pose, @Nullable Entity entite) {
            super(niveau, pos, remplace);
            this.pose = pose;
            this.entite = entite;
        }
        public boolean isCancelable() { return true; }
        @Nullable public Entity getEntity() { return entite; }
        public BlockState getPlacedBlock() { return pose; }
    }
}
