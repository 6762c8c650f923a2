// Stand-in (stubs/) : net.minecraft.world.level.storage.loot.LootContext, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.storage.loot;

import hote.Butin;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final ServerLevel niveau;
    private final Map<LootContextParam<?>, Object> parametres;
    private final ResourceLocation table;

    public LootContext(ServerLevel niveau, Map<LootContextParam<?>, Object> parametres, ResourceLocation table) {
        this.niveau = niveau;
        this.parametres = parametres;
        this.table = table;
    }

    public ServerLevel m_78952_() { return niveau; }
    /**
     * Draws from the level's random source; the real context carries its own, which can be seeded
     * separately.
     */
    public RandomSource hasard() { return niveau.f_46441_; }
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T m_78953_(LootContextParam<T> p) { return (T) parametres.get(p); }
    public LootDataResolver m_278643_() { return Butin::table; }
    public ResourceLocation getQueriedLootTableId() { return table; }
}
