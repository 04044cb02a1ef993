/*
 * Places ore only in the "tlotd:the_depths" dimension. The placement override compares the
 * generating level's dimension key against a one-entry set. It delegates to OreFeature when the
 * key matches and returns false when it does not.
 */
package garrador.tlotd.world.features.ores;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class StarlightOreFeature extends OreFeature {
	/**
	 * The key is built from the level registry with the same ResourceLocation the placement check
	 * compares against. A misspelt location here would silently stop all generation.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tlotd:the_depths")));

	public StarlightOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The gate runs before any block work, so rejected chunks cost only one set lookup.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
