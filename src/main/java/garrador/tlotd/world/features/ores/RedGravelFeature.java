/*
 * Limits a standard ore placement to a single dimension. The placement override reads the
 * dimension key of the level being generated and hands the context to OreFeature's own placement
 * only when that key is in the allowed set. Otherwise it returns false, so no blocks are placed.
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

public class RedGravelFeature extends OreFeature {
	/**
	 * Set.of builds an immutable one-element set, so the allowed dimension is fixed once the
	 * feature is constructed.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tlotd:prehistoric_lands")));

	public RedGravelFeature() {
		// The superclass constructor receives OreConfiguration's codec, so this feature reads the
		// same ore configuration format as the base ore feature.
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
