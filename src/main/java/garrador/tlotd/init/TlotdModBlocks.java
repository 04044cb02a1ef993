/*
 * Declares the mod's blocks in one deferred register under the mod id; each entry is a supplier,
 * so no block object exists until the register fires on the mod bus that TlotdMod hooks it to. Two
 * entries build their own block classes, and the rest go through plain. TlotdModItems reads these
 * entries to make a matching block item for each.
 */
package garrador.tlotd.init;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.block.MetalBarsBlock;
import garrador.tlotd.block.MetalTrapdoorBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModBlocks {
	/**
	 * Static fields initialize top to bottom, so this field must stay above the entries that call
	 * REGISTRY.register, or they would find it null.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, TlotdMod.MODID);
	public static final RegistryObject<Block> METAL_BARS = REGISTRY.register("metal_bars", () -> new MetalBarsBlock());
	public static final RegistryObject<Block> METAL_TRAPDOOR = REGISTRY.register("metal_trapdoor", () -> new MetalTrapdoorBlock());
	public static final RegistryObject<Block> MOON_ROCK = plain("moon_rock");
	public static final RegistryObject<Block> PRESENT = plain("present");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_GARRADOR = plain("player_plushie_garrador");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_EINSDARKI = plain("player_plushie_einsdarki");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_NISCHI_2612 = plain("player_plushie_nischi_2612");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_THEVEXTV = plain("player_plushie_thevextv");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_ALIASOPHIE = plain("player_plushie_aliasophie");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_SALSAFOX = plain("player_plushie_salsafox");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_ISSO_21 = plain("player_plushie_isso_21");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_AKASHIC_SYSTEM = plain("player_plushie_akashic_system");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_DECREPITPARADOX = plain("player_plushie_decrepitparadox");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_NOTCH = plain("player_plushie_notch");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_JEB = plain("player_plushie_jeb");
	public static final RegistryObject<Block> PLAYER_PLUSHIE_DINNERBONE = plain("player_plushie_dinnerbone");

	// The project holds no class for these blocks, so they are plain blocks.
	private static RegistryObject<Block> plain(String name) {
		// Each name gets its own new Block when the register fires; a name used twice is rejected
		// by the register.
		return REGISTRY.register(name, () -> new Block(BlockBehaviour.Properties.m_284310_()));
	}
}
