/*
 * Scatters a random plant patch in either of two dimensions. The placement override reads the
 * generating level's dimension key and checks it against a two-entry set. A key matching either
 * entry proceeds to RandomPatchFeature's placement; any other key returns false.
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

public class StrawberryBushStage2Feature extends RandomPatchFeature {
	/**
	 * The set mixes a built-in Level key with one built from the level registry for
	 * "tlotd:prehistoric_lands". Set.of would throw at construction if both entries were equal.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_,
			ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tlotd:prehistoric_lands")));

	public StrawberryBushStage2Feature() {
		super(RandomPatchConfiguration.f_67902_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<RandomPatchConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Membership in the set, not order, decides the outcome, so both dimensions are treated
		// alike.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
}
