/*
 * Places a random plant patch only where the level's dimension key is in a two-entry set. The
 * placement override fetches that key first. It runs RandomPatchFeature's placement on a match and
 * returns false for every other dimension.
 */
package garrador.tlotd.world.features.plants;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.RandomPatchFeature;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;

public class WhisprootSaplingFeature extends RandomPatchFeature {
	/**
	 * The second entry is built from the level registry using "tlotd:deleted_mod_element" as
	 * written. Generation happens in that dimension only if a level with that exact key exists.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_,
			ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tlotd:deleted_mod_element")));

	public WhisprootSaplingFeature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// A missing match returns false before the superclass touches the world.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
