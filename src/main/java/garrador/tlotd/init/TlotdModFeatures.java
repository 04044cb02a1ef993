/*
 * Declares the mod's world-generation feature types, three from the ores package and four from the
 * plants package, in a deferred register under the mod id that TlotdMod hooks to the mod bus.
 */
package garrador.tlotd.init;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.world.features.ores.RedGravelFeature;
import garrador.tlotd.world.features.ores.StarlightOreFeature;
import garrador.tlotd.world.features.ores.UraniumOreFeature;
import garrador.tlotd.world.features.plants.AthelasFeature;
import garrador.tlotd.world.features.plants.EdelweissFeature;
import garrador.tlotd.world.features.plants.StrawberryBushStage2Feature;
import garrador.tlotd.world.features.plants.WhisprootSaplingFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModFeatures {
	/**
	 * Must stay above the entries, since their initializers call it while the class loads.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, TlotdMod.MODID);
	/**
	 * A constructor reference serves as the supplier, so each feature object is made only when the
	 * register fires, not when this class loads.
	 */
	public static final RegistryObject<Feature<?>> URANIUM_ORE = REGISTRY.register("uranium_ore", UraniumOreFeature::new);
	public static final RegistryObject<Feature<?>> RED_GRAVEL = REGISTRY.register("red_gravel", RedGravelFeature::new);
	public static final RegistryObject<Feature<?>> STARLIGHT_ORE = REGISTRY.register("starlight_ore", StarlightOreFeature::new);
	public static final RegistryObject<Feature<?>> ATHELAS = REGISTRY.register("athelas", AthelasFeature::new);
	public static final RegistryObject<Feature<?>> EDELWEISS = REGISTRY.register("edelweiss", EdelweissFeature::new);
	public static final RegistryObject<Feature<?>> STRAWBERRY_BUSH_STAGE_2 = REGISTRY.register("strawberry_bush_stage_2", StrawberryBushStage2Feature::new);
	public static final RegistryObject<Feature<?>> WHISPROOT_SAPLING = REGISTRY.register("whisproot_sapling", WhisprootSaplingFeature::new);
}
