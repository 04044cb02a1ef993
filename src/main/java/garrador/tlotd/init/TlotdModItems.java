/*
 * Declares the mod's items in a deferred register under the mod id: plain items with no behavior
 * of their own, two jade tools with their own classes, and one block item for each block in
 * TlotdModBlocks. Reading the block fields here loads TlotdModBlocks first, so its entries exist
 * as registry objects before block wraps them. Nothing is built until the register fires on the
 * mod bus; the block items then look up their blocks, which the game registers before items.
 */
package garrador.tlotd.init;

import garrador.tlotd.TlotdMod;
import garrador.tlotd.item.JadeHoeItem;
import garrador.tlotd.item.JadeSwordItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModItems {
	/**
	 * Kept first because every field below calls it during class loading.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, TlotdMod.MODID);
	/**
	 * Each plain call adds a bare Item built from new Item.Properties(); the name becomes the path
	 * of the item's id, so JADE is found as tlotd:jade.
	 */
	public static final RegistryObject<Item> JADE = plain("jade");
	public static final RegistryObject<Item> RESEARCH_PAPERS = plain("research_papers");
	public static final RegistryObject<Item> EXTRATERRESTRIAL_RESEARCH_PAPERS = plain("extraterrestrial_research_papers");
	public static final RegistryObject<Item> FUTURISTIC_CIRCUIT_BOARD_FRAGMENT = plain("futuristic_circuit_board_fragment");
	public static final RegistryObject<Item> DECODED_RESEARCH_PAPER_SPACE_RACE = plain("decoded_research_paper_space_race");
	public static final RegistryObject<Item> DECODED_RESEARCH_PAPER_FUTURISTIC_CIRCUIT_BOARD = plain("decoded_research_paper_futuristic_circuit_board");
	public static final RegistryObject<Item> EMPERORS_HELMET = plain("emperors_helmet");
	public static final RegistryObject<Item> GLOBUS_CRUCIGER = plain("globus_cruciger");
	public static final RegistryObject<Item> NARSIL_HANDLE = plain("narsil_handle");
	public static final RegistryObject<Item> GUIDEBOOK = plain("guidebook");
	public static final RegistryObject<Item> CREDIT_CARD = plain("credit_card");
	public static final RegistryObject<Item> COPPER_COIN = plain("copper_coin");
	public static final RegistryObject<Item> BIG_COPPER_COIN = plain("big_copper_coin");
	public static final RegistryObject<Item> SILVER_COIN = plain("silver_coin");
	public static final RegistryObject<Item> BIG_SILVER_COIN = plain("big_silver_coin");
	public static final RegistryObject<Item> GOLD_COIN = plain("gold_coin");
	public static final RegistryObject<Item> BIG_GOLD_COIN = plain("big_gold_coin");
	public static final RegistryObject<Item> GREEN_KEYCARD = plain("green_keycard");
	public static final RegistryObject<Item> YELLOW_KEYCARD = plain("yellow_keycard");
	public static final RegistryObject<Item> ORANGE_KEYCARD = plain("orange_keycard");
	public static final RegistryObject<Item> RED_KEYCARD = plain("red_keycard");
	public static final RegistryObject<Item> BLACK_KEYCARD = plain("black_keycard");
	public static final RegistryObject<Item> LEAD_INGOT = plain("lead_ingot");
	public static final RegistryObject<Item> SOUL_IN_A_BOTTLE = plain("soul_in_a_bottle");
	public static final RegistryObject<Item> MITHRIL_INGOT = plain("mithril_ingot");
	public static final RegistryObject<Item> AQUAMARINE_INGOT = plain("aquamarine_ingot");
	public static final RegistryObject<Item> LUPINITE_INGOT = plain("lupinite_ingot");
	public static final RegistryObject<Item> XEN_CRYSTAL = plain("xen_crystal");
	public static final RegistryObject<Item> CINNABAR_INGOT = plain("cinnabar_ingot");
	public static final RegistryObject<Item> ASTRAL_INGOT = plain("astral_ingot");
	public static final RegistryObject<Item> GRAVITANIUM_BUCKET = plain("gravitanium_bucket");
	/**
	 * The two jade tools are made by their own classes; their stats are set there and checked in
	 * RegistrationTest.
	 */
	public static final RegistryObject<Item> JADE_SWORD = REGISTRY.register("jade_sword", () -> new JadeSwordItem());
	public static final RegistryObject<Item> JADE_HOE = REGISTRY.register("jade_hoe", () -> new JadeHoeItem());
	/**
	 * Each block item takes the same name as its block, so the block and its item share one id,
	 * for example tlotd:metal_bars for both.
	 */
	public static final RegistryObject<Item> METAL_BARS = block(TlotdModBlocks.METAL_BARS);
	public static final RegistryObject<Item> METAL_TRAPDOOR = block(TlotdModBlocks.METAL_TRAPDOOR);
	public static final RegistryObject<Item> MOON_ROCK = block(TlotdModBlocks.MOON_ROCK);
	public static final RegistryObject<Item> PRESENT = block(TlotdModBlocks.PRESENT);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_GARRADOR = block(TlotdModBlocks.PLAYER_PLUSHIE_GARRADOR);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_EINSDARKI = block(TlotdModBlocks.PLAYER_PLUSHIE_EINSDARKI);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_NISCHI_2612 = block(TlotdModBlocks.PLAYER_PLUSHIE_NISCHI_2612);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_THEVEXTV = block(TlotdModBlocks.PLAYER_PLUSHIE_THEVEXTV);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_ALIASOPHIE = block(TlotdModBlocks.PLAYER_PLUSHIE_ALIASOPHIE);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_SALSAFOX = block(TlotdModBlocks.PLAYER_PLUSHIE_SALSAFOX);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_ISSO_21 = block(TlotdModBlocks.PLAYER_PLUSHIE_ISSO_21);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_AKASHIC_SYSTEM = block(TlotdModBlocks.PLAYER_PLUSHIE_AKASHIC_SYSTEM);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_DECREPITPARADOX = block(TlotdModBlocks.PLAYER_PLUSHIE_DECREPITPARADOX);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_NOTCH = block(TlotdModBlocks.PLAYER_PLUSHIE_NOTCH);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_JEB = block(TlotdModBlocks.PLAYER_PLUSHIE_JEB);
	public static final RegistryObject<Item> PLAYER_PLUSHIE_DINNERBONE = block(TlotdModBlocks.PLAYER_PLUSHIE_DINNERBONE);

	// The project holds no class for these items, so they are plain items.
	private static RegistryObject<Item> plain(String name) {
		return REGISTRY.register(name, () -> new Item(new Item.Properties()));
	}

	/**
	 * Makes the item for a block entry. The name is read from the entry's id, which is fixed when
	 * the block is declared and so can be read now; the block itself is fetched inside the
	 * supplier, because calling get() before blocks are registered fails.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// A block renamed in TlotdModBlocks renames its item too, since both names come from one
		// string.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
