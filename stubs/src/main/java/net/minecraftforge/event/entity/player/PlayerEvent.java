// Stand-in (stubs/) : net.minecraftforge.event.entity.player.PlayerEvent, de l'hôte Minecraft/Forge/Mojang.
package net.minecraftforge.event.entity.player;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final Player joueur;
    public PlayerEvent(Player joueur) {
        super(joueur);
        this.joueur = joueur;
    }
    public Player getEntity() { return joueur; }
    public static class BreakSpeed extends PlayerEvent {
        private final float vitesse;
        /**
         * State and position are dropped and the speed cannot be set, unlike Forge's setNewSpeed.
         */
        public BreakSpeed(Player joueur, BlockState etat, float vitesse, Optional<BlockPos> position) {
            super(joueur);
            this.vitesse = vitesse;
        }
        public boolean isCancelable() { return true; }
        public float getNewSpeed() { return vitesse; }
    }
}
