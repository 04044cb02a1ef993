/*
 * Exercises the analyzer, alchemy table and keycard programmer procedures against menus built by
 * TestGame.openSlots, which puts plain numbered slots on the player so each procedure finds its
 * inputs and outputs by index. Each test fills slots, calls a procedure with the player, then
 * checks stack counts, items, tags, enchantments and which advancements were awarded. The keycard
 * programmer also reads the typed key from a guistate map that typedKey builds around an EditBox
 * stored under text:input_key.
 */
package garrador.tlotd.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.TestGame;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.api.Test;

class MachineProceduresTest {
	private final MinecraftServer server = TestGame.server();
	private final ServerPlayer player = TestGame.join(server, "Scientist");

	private boolean done(String id) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	private static void put(Map<Integer, Slot> slots, int slot, ItemLike item, int count) {
		// Replaces whatever the slot held: later asserts rely on putting 64 over 5 leaving 64, not
		// 69.
		slots.get(slot).m_5852_(new ItemStack(item, count));
	}

	private static HashMap<String, Object> typedKey(String key) {
		// The box only has to hold the key text, so its font and size do not matter.
		EditBox box = new EditBox(new Font(), 0, 0, 100, 20, Component.m_237113_("key"));
		box.m_94164_(key);
		HashMap<String, Object> guistate = new HashMap<>();
		guistate.put("text:input_key", box);
		return guistate;
	}

	/** The alchemy table's slots holding one of each input of its first recipe. */
	private Map<Integer, Slot> alchemyRecipeOne() {
		// Six slots: inputs in 0 to 4, slot 5 left empty so the recipe has room for its second
		// result.
		Map<Integer, Slot> slots = TestGame.openSlots(player, 6);
		put(slots, 0, TlotdModItems.LEAD_INGOT.get(), 1);
		put(slots, 1, Items.f_42534_, 1);
		put(slots, 2, Items.f_42576_, 1);
		put(slots, 3, Items.f_151049_, 1);
		put(slots, 4, TlotdModItems.SOUL_IN_A_BOTTLE.get(), 1);
		return slots;
	}

	@Test
	void analyzerDecodesResearchPapers() {
		Map<Integer, Slot> slots = TestGame.openSlots(player, 4);
		put(slots, 0, TlotdModItems.RESEARCH_PAPERS.get(), 3);
		put(slots, 1, TlotdModBlocks.MOON_ROCK.get(), 2);
		// Run twice: papers go from 3 to 1 and moon rock from 2 to 0, so each run uses one of each
		// and adds one decoded paper to slot 3, which ends at 2.
		AnalyzerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		AnalyzerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		assertEquals(1, slots.get(0).m_7993_().m_41613_());
		assertTrue(slots.get(1).m_7993_().m_41619_());
		assertEquals(TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get(), slots.get(3).m_7993_().m_41720_());
		assertEquals(2, slots.get(3).m_7993_().m_41613_());
		// The first sound the level recorded must be this id.
		assertEquals("minecraft:item.nether_wart.plant", player.m_9236_().playedSounds.get(0).toString());
		assertTrue(done("tlotd:space_race"));
	}

	@Test
	void analyzerKeepsAnOutputItCannotAdd() {
		Map<Integer, Slot> slots = TestGame.openSlots(player, 4);
		put(slots, 0, TlotdModItems.EXTRATERRESTRIAL_RESEARCH_PAPERS.get(), 1);
		put(slots, 1, TlotdModItems.FUTURISTIC_CIRCUIT_BOARD_FRAGMENT.get(), 1);
		put(slots, 3, TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get(), 5);
		// With slot 3 already holding 5 space-race papers, this other pair of inputs must leave
		// slot 3 and the input untouched.
		AnalyzerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		assertEquals("5 tlotd:decoded_research_paper_space_race", slots.get(3).m_7993_().toString());
		assertEquals(1, slots.get(0).m_7993_().m_41613_());

		put(slots, 0, TlotdModItems.RESEARCH_PAPERS.get(), 1);
		put(slots, 1, TlotdModBlocks.MOON_ROCK.get(), 1);
		put(slots, 3, TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get(), 64);
		// A stack of 64 must be treated as full even for the same item, so nothing is used and
		// neither advancement is granted.
		AnalyzerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		assertEquals(64, slots.get(3).m_7993_().m_41613_());
		assertEquals(1, slots.get(0).m_7993_().m_41613_());
		assertTrue(!done("tlotd:space_race") && !done("tlotd:futureproof"));
	}

	@Test
	void alchemyTableCraftsFirstRecipe() {
		Map<Integer, Slot> slots = alchemyRecipeOne();
		// Two lead ingots, so that the craft using one leaves a visible count of 1.
		put(slots, 0, TlotdModItems.LEAD_INGOT.get(), 2);
		AlchemyTableUseProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		assertEquals(1, slots.get(0).m_7993_().m_41613_());
		assertTrue(slots.get(1).m_7993_().m_41619_());
		assertEquals(Items.f_42590_, slots.get(4).m_7993_().m_41720_());
		assertEquals(Items.f_42417_, slots.get(5).m_7993_().m_41720_());
		// A single craft must grant three advancements, the magic root among them.
		assertTrue(done("tlotd:alchemy") && done("tlotd:chrysopoeia") && done("tlotd:magic_unfolding"));
	}

	@Test
	void keycardProgrammerProgramsGreenCard() {
		Map<Integer, Slot> slots = TestGame.openSlots(player, 1);
		put(slots, 0, TlotdModItems.GREEN_KEYCARD.get(), 1);
		KeycardProgrammerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player, typedKey("1234"));
		ItemStack card = slots.get(0).m_7993_();
		// Both tags are strings: the level is "1" for a green card and the key is exactly what was
		// typed.
		assertEquals("1", card.m_41784_().m_128461_("level"));
		assertEquals("1234", card.m_41784_().m_128461_("key"));
		// The expected list holds the same enchantment twice, at levels 1 and 10, as
		// getEnchantments returns them.
		assertEquals(List.of(Map.entry(Enchantments.f_44965_, 1), Map.entry(Enchantments.f_44965_, 10)), card.getEnchantments());
		assertTrue(done("tlotd:security_guard"));
	}

	@Test
	void machinesRefuseWhatTheyDoNotTake() {
		Map<Integer, Slot> table = alchemyRecipeOne();
		// An unrelated item in output slot 5 must block the recipe: lead stays at 1 and the jade
		// stays in place.
		put(table, 5, TlotdModItems.JADE.get(), 1);
		AlchemyTableUseProcedure.execute(player.m_9236_(), 0, 64, 0, player);
		assertEquals(1, table.get(0).m_7993_().m_41613_());
		assertEquals(TlotdModItems.JADE.get(), table.get(5).m_7993_().m_41720_());

		Map<Integer, Slot> programmer = TestGame.openSlots(player, 1);
		put(programmer, 0, TlotdModItems.RED_KEYCARD.get(), 1);
		KeycardProgrammerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player, typedKey("1234"));
		// A red card already given key 1234 must keep it when 9999 is typed.
		KeycardProgrammerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player, typedKey("9999"));
		assertEquals("1234", programmer.get(0).m_7993_().m_41784_().m_128461_("key"));

		put(programmer, 0, TlotdModItems.JADE.get(), 1);
		KeycardProgrammerUseProcedure.execute(player.m_9236_(), 0, 64, 0, player, typedKey("1234"));
		ItemStack jade = programmer.get(0).m_7993_();
		// Joining the two reads checks in one assert that jade got neither a key nor an account.
		assertEquals("", jade.m_41784_().m_128461_("key") + jade.m_41784_().m_128461_("account"));
		assertTrue(jade.getEnchantments().isEmpty());
	}
}
