/*
 * Exercises the registered content against a test server and client. Metal bars must drop exactly
 * one stack of their own item; the jade sword must report damage 7 and durability 2000 and be
 * repairable with jade but not lead; the red gravel and athelas features must refuse to place in
 * one level and place in another; and the baked Modeltrex must have six named parts whose paired
 * limbs swing in opposite directions.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.client.model.Modeltrex;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModFeatures;
import garrador.tlotd.init.TlotdModItems;

import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.storage.loot.LootParams;

import org.junit.jupiter.api.Test;

class RegistrationTest {
	/**
	 * JUnit makes a new test instance for each test method, so TestGame.server() is called once
	 * per test.
	 */
	private final MinecraftServer server = TestGame.server();
	private final BlockPos origin = new BlockPos(0, 40, 0);

	@Test
	void metalBarsDropThemselves() {
		Block bars = TlotdModBlocks.METAL_BARS.get();
		List<ItemStack> drops = bars.m_49635_(bars.m_49966_(), new LootParams.Builder(server.overworld()));
		assertEquals(1, drops.size());
		assertEquals(TlotdModItems.METAL_BARS.get(), drops.get(0).m_41720_());
	}

	@Test
	void jadeSwordHasItsTier() {
		SwordItem sword = (SwordItem) TlotdModItems.JADE_SWORD.get();
		assertEquals(7, sword.getDamage());
		assertEquals(2000, sword.getMaxDamage());
		assertTrue(sword.isValidRepairItem(new ItemStack(sword), new ItemStack(TlotdModItems.JADE.get())));
		assertFalse(sword.isValidRepairItem(new ItemStack(sword), new ItemStack(TlotdModItems.LEAD_INGOT.get())));
		assertTrue(sword.m_5812_(new ItemStack(sword)));
	}

	@Test
	@SuppressWarnings("unchecked")
	void featuresPlaceOnlyInTheirLevels() {
		ServerLevel prehistoric = server.getLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tlotd:prehistoric_lands")));
		BlockState state = new BlockState(TlotdModBlocks.MOON_ROCK.get());
		Feature<OreConfiguration> ore = (Feature<OreConfiguration>) TlotdModFeatures.RED_GRAVEL.get();
		// Placing in the overworld must report false and leave the origin with no state; the same
		// call in prehistoric_lands must succeed and put the configured moon rock state at the
		// origin.
		assertFalse(ore.m_142674_(new FeaturePlaceContext<>(server.overworld(), origin, new OreConfiguration(state))));
		assertNull(server.overworld().getBlockState(origin));
		assertTrue(ore.m_142674_(new FeaturePlaceContext<>(prehistoric, origin, new OreConfiguration(state))));
		assertEquals(state, prehistoric.getBlockState(origin));

		// The plant feature is checked the other way round: refused in the_depths, accepted in the
		// level named by Level.f_46428_.
		Feature<RandomPatchConfiguration> plant = (Feature<RandomPatchConfiguration>) TlotdModFeatures.ATHELAS.get();
		ServerLevel depths = server.getLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("tlotd:the_depths")));
		assertFalse(plant.m_142674_(new FeaturePlaceContext<>(depths, origin, new RandomPatchConfiguration(state))));
		assertTrue(plant.m_142674_(new FeaturePlaceContext<>(server.getLevel(Level.f_46428_), origin, new RandomPatchConfiguration(state))));
	}

	@Test
	void trexBakesAndSwingsItsLimbs() {
		ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(Modeltrex.LAYER_LOCATION);
		// Set equality means an added or renamed part in the layer definition fails the test.
		assertEquals(Set.of("Head", "Body", "LeftArm", "RightArm", "LeftLeg", "RightLeg"), root.children().keySet());
		Modeltrex<?> trex = new Modeltrex<>(root);
		// Called with no entity and 1, 1, 0, 0, 0; the left arm's f_104203_ must move off 0, and
		// each right limb must hold the left's negated value within 1e-6.
		trex.m_6973_(null, 1, 1, 0, 0, 0);
		assertNotEquals(0, trex.LeftArm.f_104203_);
		assertEquals(-trex.LeftArm.f_104203_, trex.RightArm.f_104203_, 1e-6);
		assertEquals(-trex.LeftLeg.f_104203_, trex.RightLeg.f_104203_, 1e-6);
	}
}
