// Stand-in (stubs/) : net.minecraft.world.item.context.BlockPlaceContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;
    private boolean surLeClic = true;

    public BlockPlaceContext(UseOnContext c) {
        super(c.m_43725_(), c.m_43723_(), c.m_43724_(), c.m_43722_(), c.m_43718_());
        pos = c.m_8083_().m_121945_(c.m_43719_());
        surLeClic = c.m_43725_().m_8055_(c.m_8083_()).m_60629_(this);
    }

    @Override public BlockPos m_8083_() { return surLeClic ? super.m_8083_() : pos; }
    public boolean m_7059_() { return surLeClic || m_43725_().m_8055_(pos).m_60629_(this); }
}
