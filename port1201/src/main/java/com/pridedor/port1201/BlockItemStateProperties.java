package com.pridedor.port1201;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Propriétés d'état de bloc qu'un objet porte avec lui, par nom et valeur textuelle.
 *
 * <p>Une propriété que le bloc ne connaît pas, ou une valeur qu'il ne sait pas lire, est ignorée
 * lors de l'application.
 */
public record BlockItemStateProperties(Map<String, String> properties)
{
    public static final BlockItemStateProperties EMPTY = new BlockItemStateProperties(Map.of());

    static BlockItemStateProperties depuis(CompoundTag tag)
    {
        Map<String, String> m = new HashMap<>();
        for(String k : tag.m_128431_())
            m.put(k, tag.m_128461_(k));
        // Copied so the record's map stays immutable, like the maps made by with().
        return new BlockItemStateProperties(Map.copyOf(m));
    }

    CompoundTag etiquette()
    {
        CompoundTag tag = new CompoundTag();
        properties.forEach(tag::m_128359_);
        return tag;
    }

    public <T extends Comparable<T>> BlockItemStateProperties with(Property<T> p, T v)
    {
        Map<String, String> m = new HashMap<>(properties);
        m.put(p.m_61708_(), p.m_6940_(v));
        return new BlockItemStateProperties(Map.copyOf(m));
    }

    public <T extends Comparable<T>> T get(Property<T> p)
    {
        String s = properties.get(p.m_61708_());
        // Null both when the name is absent and when the text does not parse for this property.
        return s == null ? null : p.m_6215_(s).orElse(null);
    }

    /**
     * L'état donné, chaque propriété connue du bloc recevant sa valeur; les autres sont ignorées.
     */
    public BlockState apply(BlockState state)
    {
        for(Map.Entry<String, String> e : properties.entrySet())
        {
            // Properties are looked up by name on the target block, so an item may carry names
            // meant for other blocks.
            Property<?> p = state.m_60734_().m_49965_().m_61081_(e.getKey());
            if(p != null)
                state = poser(state, p, e.getValue());
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState poser(BlockState s, Property<T> p, String v)
    {
        // An unreadable value leaves the state unchanged rather than failing.
        return p.m_6215_(v).map(x -> s.m_61124_(p, x)).orElse(s);
    }

    public boolean isEmpty()
    {
        return properties.isEmpty();
    }
}
