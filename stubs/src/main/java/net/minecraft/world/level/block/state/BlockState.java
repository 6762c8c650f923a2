// Stand-in (stubs/) : net.minecraft.world.level.block.state.BlockState, de l'hôte Minecraft/Forge/Mojang.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState extends BlockBehaviour.BlockStateBase {
    // {"Name": "ns:bloc", "Properties": {"nom": "valeur", ...}}
    private record Brut(ResourceLocation nom, Map<String, String> proprietes) {}

    public static final Codec<BlockState> f_61039_ = RecordCodecBuilder.<Brut>create(i -> i.group(
            ResourceLocation.f_135803_.fieldOf("Name").forGetter(Brut::nom),
            Codec.unboundedMap(Codec.STRING, Codec.STRING).optionalFieldOf("Properties", Map.of()).forGetter(Brut::proprietes)
        ).apply(i, Brut::new)).comapFlatMap(BlockState::lire, BlockState::ecrire);

    public BlockState(Block b, Map<Property<?>, Comparable<?>> valeurs) { super(b, valeurs); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static DataResult<BlockState> lire(Brut b) {
        Block bloc = Blocks.de(ForgeRegistries.Keys.BLOCKS, b.nom());
        if (bloc == null) return DataResult.error(() -> "Unknown block: " + b.nom());
        BlockState s = bloc.m_49966_();
        for (Map.Entry<String, String> e : b.proprietes().entrySet()) {
            Property p = bloc.m_49965_().m_61081_(e.getKey());
            Comparable v = p == null ? null : (Comparable) p.m_6215_(e.getValue()).orElse(null);
            if (v == null) return DataResult.error(() -> "Bad property " + e.getKey() + "=" + e.getValue() + " for " + b.nom());
            s = s.m_61124_(p, v);
        }
        return DataResult.success(s);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Brut ecrire(BlockState s) {
        Map<String, String> m = new LinkedHashMap<>();
        s.valeurs().forEach((p, v) -> m.put(p.m_61708_(), ((Property) p).m_6940_((Comparable) v)));
        return new Brut(BuiltInRegistries.de(ForgeRegistries.Keys.BLOCKS).m_7981_(s.m_60734_()), m);
    }
}
