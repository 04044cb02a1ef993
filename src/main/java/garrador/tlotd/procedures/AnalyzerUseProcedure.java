/*
 * Runs one of two fixed recipes against the player's slots, read through f_36096_ as a Supplier
 * whose value is a Map keyed by slot index. Slots 0 and 1 are inputs and slot 3 is the output, and
 * a recipe fires only when both inputs match and outputFits accepts slot 3. A recipe that fires
 * takes from the inputs, plays the nether wart planting sound at the given coordinates, adds one
 * output item and grants a tlotd advancement to a ServerPlayer. A null entity or unmatched inputs
 * leave everything unchanged.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AnalyzerUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The space race recipe needs research papers in slot 0 and MOON_ROCK's m_5456_ result in
		// slot 1. When the entity is not a Player or the slots can't be read as a Map, each check
		// tests ItemStack.f_41583_ instead.
		if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == TlotdModItems.RESEARCH_PAPERS.get()
						&& (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() == TlotdModBlocks.MOON_ROCK.get().m_5456_())
				&& outputFits(entity, TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get()))) {
			{
				// Slot 0 and then slot 1 each get m_6201_(1), and every slot change in this method
				// is followed by f_36096_.m_38946_.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			{
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get(1)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			// The sound plays only when world is a Level. The m_5776_ result picks the m_5594_
			// call, which takes a block position and a null first argument, or the m_7785_ call,
			// which takes raw coordinates. An id with no namespace resolves under minecraft.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
					// The output count is the current count in slot 3 plus one. For example, 5
					// becomes 6 and an empty slot becomes 1. The recipe runs only when slot 3 is
					// empty or holds this item below a full stack.
					ItemStack _setstack = new ItemStack(TlotdModItems.DECODED_RESEARCH_PAPER_SPACE_RACE.get());
					// getAmount returns 0 when the entity is not a Player, the slots aren't a Map
					// or the stack is null. It must read slot 3 before m_5852_ replaces that
					// stack, or the added item would be lost.
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player0) {
								if (_player0.f_36096_ instanceof Supplier _current0
										&& _current0.get() instanceof Map<?, ?> _slots0) {
									ItemStack _stk = ((Slot) _slots0.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(3) + 1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// The advancement is fetched by id through f_8924_. If m_8193_ is false, every
			// criterion name from m_8219_ is passed to m_135988_, and if it is true the loop is
			// skipped.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("tlotd:space_race"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
				&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == TlotdModItems.EXTRATERRESTRIAL_RESEARCH_PAPERS.get()
						&& (((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
								&& _current.get() instanceof Map<?, ?> _slots ? ((Slot) _slots.get(1)).m_7993_()
										: ItemStack.f_41583_)
												.m_41720_() == TlotdModItems.FUTURISTIC_CIRCUIT_BOARD_FRAGMENT.get())
				&& outputFits(entity, TlotdModItems.DECODED_RESEARCH_PAPER_FUTURISTIC_CIRCUIT_BOARD.get())) {
			{
				// The circuit board recipe is tested only when the space race one didn't fire. It
				// needs extraterrestrial research papers in slot 0 and a circuit board fragment in
				// slot 1, but only slot 0 gets m_6201_(1), so the fragment stays in place.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
					((Slot) _slots.get(0)).m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("item.nether_wart.plant")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.nether_wart.plant")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// This output step works as in the first recipe, so a slot 3 holding 2 circuit
				// board papers ends with 3.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots) {
					ItemStack _setstack = new ItemStack(TlotdModItems.DECODED_RESEARCH_PAPER_FUTURISTIC_CIRCUIT_BOARD.get());
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player0) {
								if (_player0.f_36096_ instanceof Supplier _current0
										&& _current0.get() instanceof Map<?, ?> _slots0) {
									ItemStack _stk = ((Slot) _slots0.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(3) + 1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// Grants tlotd:futureproof through the same criterion loop used for tlotd:space_race.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("tlotd:futureproof"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}

	// Slot 3 takes a recipe's output only while empty, or while it holds that output below a full stack.
	private static boolean outputFits(Entity entity, Item output) {
		// If the entity is not a Player or its slots are not a Map, ItemStack.f_41583_ is tested
		// in place of slot 3.
		ItemStack _stk = entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _current && _current.get() instanceof Map<?, ?> _slots
				? ((Slot) _slots.get(3)).m_7993_()
				: ItemStack.f_41583_;
		// A matching stack whose count is one below its m_41741_ value passes, while an equal
		// count or any other item fails.
		return _stk.m_41619_() || (_stk.m_41720_() == output && _stk.m_41613_() < _stk.m_41741_());
	}
}
