/*
 * Keeps only the position of a master polisher block entity and looks it up on demand; machine()
 * resolves that position in the current level, dependDe sets it, and the save methods write and
 * read it under the "Avant" key.
 */
package com.elraria.block.entity;

import com.elraria.Marbres;
import com.pridedor.port1201.Objets;
import com.pridedor.port1201.Registres;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Partie de la polisseuse : elle garde seulement la position du bloc maître, où vivent
 * l'inventaire et la progression.
 */
public class PolisseusePartBlockEntity extends BlockEntity {

    /**
     * Until dependDe or a load sets it, this default position is where machine() looks.
     */
    private BlockPos avant = BlockPos.f_121853_;

    public PolisseusePartBlockEntity(BlockPos ou, BlockState etat) {
        super(Marbres.POLISSEUSE_PART_BE.get(), ou, etat);
    }

    public BlockPos avant() {
        return avant;
    }

    public void dependDe(BlockPos ou) {
        this.avant = ou;
        // Marking the entity changed makes sure the new link is saved with the chunk.
        m_6596_();
    }

    @Nullable
    public PolisseuseBlockEntity machine() {
        if (f_58857_ == null) return null;
        // Gives null when nothing at that position is a polisher, so callers must check for null.
        return f_58857_.m_7702_(avant) instanceof PolisseuseBlockEntity m ? m : null;
    }

    // ================================================================== la sauvegarde

    @Override
    protected void m_183515_(CompoundTag etiquette) {
        Registres.acces();
        super.m_183515_(etiquette);
        etiquette.m_128365_("Avant", NbtUtils.m_129224_(avant));
    }

    @Override
    public void m_142466_(CompoundTag etiquette) {
        Registres.acces();
        super.m_142466_(etiquette);
        // Without the key the current position stays; an unreadable value falls back to the
        // default.
        if (etiquette.m_128441_("Avant")) {
            avant = Objets.lirePos(etiquette, "Avant").orElse(BlockPos.f_121853_);
        }
    }
}
