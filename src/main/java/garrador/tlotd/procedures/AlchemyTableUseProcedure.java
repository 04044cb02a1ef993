/*
 * Performs an alchemy-table craft for the entity that used it. Slots are reached through the
 * player's f_36096_ field when it is a Supplier whose get() yields a Map from slot index to Slot;
 * indices 0 to 4 are inputs and 5 is the output. Nothing happens unless slot 5 holds the same item
 * as ItemStack.f_41583_. After that, the inputs are tested against five fixed recipes in an
 * else-if chain, so only the first full match runs. A matching branch lowers its input stacks,
 * writes its result into slot 5, and last completes advancements for a ServerPlayer. The result
 * goes in through the Slot map or through a server command aimed at the block at (x, y, z).
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static execute entry point and keeps no state of its own, so every call reads the
 * slots afresh and two calls share nothing but the slot contents the first one leaves behind.
 */
public class AlchemyTableUseProcedure {
	/**
	 * world is used only in the three command branches, where it must be a ServerLevel, and x, y,
	 * z only as that command's source position. entity must be a Player with the Supplier/Map slot
	 * layout for any slot to be written, and a ServerPlayer for advancements to be granted.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returns before any work when no entity is given, since every later step keys off the
		// entity's type and slots.
		if (entity == null)
			return;
		// Only craft while the output slot (5) is empty
		if ((entity instanceof Player _plr56 && _plr56.f_36096_ instanceof Supplier _slotSupplier55 && _slotSupplier55.get() instanceof Map _slt55
				? ((Slot) _slt55.get(5)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			// Recipe 1 needs TlotdModItems.LEAD_INGOT, Items.f_42534_, Items.f_42576_,
			// Items.f_151049_ and TlotdModItems.SOUL_IN_A_BOTTLE in slots 0 to 4, in that order.
			// Only the m_41720_ value of each stack is compared with == against the wanted item,
			// and the stack size is not read, so a slot holding 1 or 64 of the right item passes
			// alike.
			if ((entity instanceof Player _plr60 && _plr60.f_36096_ instanceof Supplier _slotSupplier59 && _slotSupplier59.get() instanceof Map _slt59
					? ((Slot) _slt59.get(0)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == TlotdModItems.LEAD_INGOT.get()
					&& (entity instanceof Player _plr64 && _plr64.f_36096_ instanceof Supplier _slotSupplier63
							&& _slotSupplier63.get() instanceof Map _slt63
									? ((Slot) _slt63.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42534_
					&& (entity instanceof Player _plr68 && _plr68.f_36096_ instanceof Supplier _slotSupplier67
							&& _slotSupplier67.get() instanceof Map _slt67
									? ((Slot) _slt67.get(2)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42576_
					&& (entity instanceof Player _plr72 && _plr72.f_36096_ instanceof Supplier _slotSupplier71
							&& _slotSupplier71.get() instanceof Map _slt71
									? ((Slot) _slt71.get(3)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_151049_
					&& (entity instanceof Player _plr76 && _plr76.f_36096_ instanceof Supplier _slotSupplier75
							&& _slotSupplier75.get() instanceof Map _slt75
									? ((Slot) _slt75.get(4)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == TlotdModItems.SOUL_IN_A_BOTTLE.get()) {
				// Consumes one item from slot 0. Each slot write re-checks the Player/Supplier/Map
				// pattern on its own, so an entity without that layout has the write skipped
				// rather than failing.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					// _setstack is the stack slot 0 holds now, read through the same pattern. The
					// ItemStack.f_41583_ fallback is not reached here because the enclosing if has
					// already matched the pattern.
					final ItemStack _setstack = (entity instanceof Player _plr80 && _plr80.f_36096_ instanceof Supplier _slotSupplier79
							&& _slotSupplier79.get() instanceof Map _slt79
									? ((Slot) _slt79.get(0)).m_7993_()
									: ItemStack.f_41583_);
					// The new count comes from the helper below, which reads slot 0's size at call
					// time, minus one. A stack of 3 becomes 2, and a stack of 1 becomes 0.
					_setstack.m_41764_(new Object() {
						// getAmount returns m_41613_ of the stack in slot sltid, fetched through
						// the same Supplier/Map route as every other slot access in this method.
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								// Map.get receives sltid boxed to an Integer, matching the integer
								// keys 0 to 5 used throughout this method.
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							// Returns 0 when the entity or its slots do not fit the pattern, or
							// when the slot's stack is null.
							return 0;
						}
					}.getAmount(0) - 1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					// m_38946_ is called on f_36096_ after every slot write in this method, once
					// per slot, not once at the end of a craft.
					_player.f_36096_.m_38946_();
				}
				// Same one-item decrement for slot 1, with its own fresh count read, so recipe 1
				// consumes slots 0, 1, 2 and 3 in index order.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr84 && _plr84.f_36096_ instanceof Supplier _slotSupplier83
							&& _slotSupplier83.get() instanceof Map _slt83
									? ((Slot) _slt83.get(1)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) - 1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 2 drops by one in the same way; the count is read again rather than reused
				// from the slot 1 step.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr88 && _plr88.f_36096_ instanceof Supplier _slotSupplier87
							&& _slotSupplier87.get() instanceof Map _slt87
									? ((Slot) _slt87.get(2)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(2) - 1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 3 is the last input recipe 1 lowers by count.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr92 && _plr92.f_36096_ instanceof Supplier _slotSupplier91
							&& _slotSupplier91.get() instanceof Map _slt91
									? ((Slot) _slt91.get(3)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(3) - 1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 4 is not decremented. Its stack is replaced by a new one-item stack of
				// Items.f_42590_, so a slot 4 stack of any size ends up as exactly one
				// Items.f_42590_.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42590_);
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// The result goes into slot 5 as a new one-item stack of Items.f_42417_ through
				// m_5852_. The outer test on slot 5 is what keeps this write from landing on a
				// result that has not been taken out yet.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42417_);
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Looks up tlotd:magic_unfolding through f_8924_, fetches the player's progress
				// for it, and unless m_8193_ reports true, passes each criterion name from m_8219_
				// to m_135988_. Only a ServerPlayer reaches this, so a plain Player gets the slot
				// changes but none of the advancement calls.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:magic_unfolding"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// When m_8193_ already reports true, the criteria loop is skipped entirely, so
					// repeat crafts make no further m_135988_ calls for this advancement.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// Same grant for tlotd:alchemy, which every one of the five recipes performs.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:alchemy"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// tlotd:chrysopoeia is granted by this first recipe only.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:chrysopoeia"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof Player _plr96 && _plr96.f_36096_ instanceof Supplier _slotSupplier95
					&& _slotSupplier95.get() instanceof Map _slt95 ? ((Slot) _slt95.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == TlotdModItems.MITHRIL_INGOT.get()
					&& (entity instanceof Player _plr100 && _plr100.f_36096_ instanceof Supplier _slotSupplier99
							&& _slotSupplier99.get() instanceof Map _slt99
									? ((Slot) _slt99.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == TlotdModItems.AQUAMARINE_INGOT.get()
					&& (entity instanceof Player _plr104 && _plr104.f_36096_ instanceof Supplier _slotSupplier103
							&& _slotSupplier103.get() instanceof Map _slt103
									? ((Slot) _slt103.get(2)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == TlotdModItems.LUPINITE_INGOT.get()
					&& (entity instanceof Player _plr108 && _plr108.f_36096_ instanceof Supplier _slotSupplier107
							&& _slotSupplier107.get() instanceof Map _slt107
									? ((Slot) _slt107.get(3)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == TlotdModItems.XEN_CRYSTAL.get()
					&& (entity instanceof Player _plr112 && _plr112.f_36096_ instanceof Supplier _slotSupplier111
							&& _slotSupplier111.get() instanceof Map _slt111
									? ((Slot) _slt111.get(4)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == TlotdModItems.CINNABAR_INGOT.get()) {
				// Recipe 2 matched, with TlotdModItems.MITHRIL_INGOT, AQUAMARINE_INGOT,
				// LUPINITE_INGOT, XEN_CRYSTAL and CINNABAR_INGOT in slots 0 to 4. Unlike recipe 1,
				// all five inputs here, slot 4 included, lose exactly one item each, starting with
				// slot 0.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr116 && _plr116.f_36096_ instanceof Supplier _slotSupplier115
							&& _slotSupplier115.get() instanceof Map _slt115
									? ((Slot) _slt115.get(0)).m_7993_()
									: ItemStack.f_41583_);
					// For a slot 0 stack of 5 MITHRIL_INGOT, getAmount(0) returns 5 and the count
					// is set to 4.
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(0) - 1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 1 drops by one, with its count read fresh at this point.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr120 && _plr120.f_36096_ instanceof Supplier _slotSupplier119
							&& _slotSupplier119.get() instanceof Map _slt119
									? ((Slot) _slt119.get(1)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) - 1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 2 drops by one in the same way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr124 && _plr124.f_36096_ instanceof Supplier _slotSupplier123
							&& _slotSupplier123.get() instanceof Map _slt123
									? ((Slot) _slt123.get(2)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(2) - 1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 3 drops by one in the same way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr128 && _plr128.f_36096_ instanceof Supplier _slotSupplier127
							&& _slotSupplier127.get() instanceof Map _slt127
									? ((Slot) _slt127.get(3)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(3) - 1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 4 is lowered by one here instead of being replaced, which is how this
				// recipe's handling of its last input differs from recipe 1.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr132 && _plr132.f_36096_ instanceof Supplier _slotSupplier131
							&& _slotSupplier131.get() instanceof Map _slt131
									? ((Slot) _slt131.get(4)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(4) - 1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// The result is a single TlotdModItems.ASTRAL_INGOT written into slot 5 through
				// the Slot map, after all inputs have already been lowered.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(TlotdModItems.ASTRAL_INGOT.get());
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// This recipe grants tlotd:magic_unfolding and tlotd:alchemy, but not
				// tlotd:chrysopoeia.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:magic_unfolding"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// The tlotd:alchemy grant follows the same progress test and criteria loop as
				// above.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:alchemy"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof Player _plr136 && _plr136.f_36096_ instanceof Supplier _slotSupplier135
					&& _slotSupplier135.get() instanceof Map _slt135 ? ((Slot) _slt135.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == Items.f_42517_
					&& (entity instanceof Player _plr140 && _plr140.f_36096_ instanceof Supplier _slotSupplier139
							&& _slotSupplier139.get() instanceof Map _slt139
									? ((Slot) _slt139.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42675_
					&& (entity instanceof Player _plr144 && _plr144.f_36096_ instanceof Supplier _slotSupplier143
							&& _slotSupplier143.get() instanceof Map _slt143
									? ((Slot) _slt143.get(2)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42591_
					&& (entity instanceof Player _plr148 && _plr148.f_36096_ instanceof Supplier _slotSupplier147
							&& _slotSupplier147.get() instanceof Map _slt147
									? ((Slot) _slt147.get(3)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42529_
					&& (entity instanceof Player _plr152 && _plr152.f_36096_ instanceof Supplier _slotSupplier151
							&& _slotSupplier151.get() instanceof Map _slt151
									? ((Slot) _slt151.get(4)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Blocks.f_50071_.m_5456_()) {
				// Recipe 3 matched, with Items.f_42517_, Items.f_42675_, Items.f_42591_,
				// Items.f_42529_ and the m_5456_ value of Blocks.f_50071_ in slots 0 to 4. Recipes
				// 3, 4 and 5 all need Items.f_42517_ in slot 0, so slots 1 to 4 tell them apart,
				// and the chain order decides which runs if more than one could match. All five
				// inputs lose one item each here.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr156 && _plr156.f_36096_ instanceof Supplier _slotSupplier155
							&& _slotSupplier155.get() instanceof Map _slt155
									? ((Slot) _slt155.get(0)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(0) - 1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 1 drops by one; each block reads its own slot's count just before writing
				// it.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr160 && _plr160.f_36096_ instanceof Supplier _slotSupplier159
							&& _slotSupplier159.get() instanceof Map _slt159
									? ((Slot) _slt159.get(1)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) - 1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 2 drops by one in the same way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr164 && _plr164.f_36096_ instanceof Supplier _slotSupplier163
							&& _slotSupplier163.get() instanceof Map _slt163
									? ((Slot) _slt163.get(2)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(2) - 1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 3 drops by one in the same way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr168 && _plr168.f_36096_ instanceof Supplier _slotSupplier167
							&& _slotSupplier167.get() instanceof Map _slt167
									? ((Slot) _slt167.get(3)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(3) - 1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 4 also drops by one; in this branch nothing writes slot 5 through the Slot
				// map.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr172 && _plr172.f_36096_ instanceof Supplier _slotSupplier171
							&& _slotSupplier171.get() instanceof Map _slt171
									? ((Slot) _slt171.get(4)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(4) - 1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// The result is placed by running the /item command as the server. The source
				// stands at (x, y, z) in _level with permission level 4, so ~ ~ ~ resolves to the
				// block at that position and container.5 to slot 5 of that block's container. That
				// slot receives one enchanted_book storing tlotd:poisonous_touch at level 1. This
				// runs only when world is a ServerLevel; the slot decrements above do not depend
				// on it.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"item replace block ~ ~ ~ container.5 with enchanted_book{StoredEnchantments:[{id:\"tlotd:poisonous_touch\",lvl:1s}]} 1");
				// Recipes 3 to 5 grant only tlotd:alchemy, through the same progress test and
				// criteria loop as the earlier branches.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:alchemy"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof Player _plr176 && _plr176.f_36096_ instanceof Supplier _slotSupplier175
					&& _slotSupplier175.get() instanceof Map _slt175 ? ((Slot) _slt175.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == Items.f_42517_
					&& (entity instanceof Player _plr180 && _plr180.f_36096_ instanceof Supplier _slotSupplier179
							&& _slotSupplier179.get() instanceof Map _slt179
									? ((Slot) _slt179.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42679_
					&& (entity instanceof Player _plr184 && _plr184.f_36096_ instanceof Supplier _slotSupplier183
							&& _slotSupplier183.get() instanceof Map _slt183
									? ((Slot) _slt183.get(2)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Blocks.f_50070_.m_5456_()
					&& (entity instanceof Player _plr188 && _plr188.f_36096_ instanceof Supplier _slotSupplier187
							&& _slotSupplier187.get() instanceof Map _slt187
									? ((Slot) _slt187.get(3)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Blocks.f_50136_.m_5456_()
					&& (entity instanceof Player _plr192 && _plr192.f_36096_ instanceof Supplier _slotSupplier191
							&& _slotSupplier191.get() instanceof Map _slt191
									? ((Slot) _slt191.get(4)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Blocks.f_50036_.m_5456_()) {
				// Recipe 4 matched, with Items.f_42517_, Items.f_42679_ and the m_5456_ values of
				// Blocks.f_50070_, Blocks.f_50136_ and Blocks.f_50036_ in slots 0 to 4. As in
				// recipe 3, all five inputs drop by one, in index order.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr196 && _plr196.f_36096_ instanceof Supplier _slotSupplier195
							&& _slotSupplier195.get() instanceof Map _slt195
									? ((Slot) _slt195.get(0)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(0) - 1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 1 drops by one, with its count read fresh.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr200 && _plr200.f_36096_ instanceof Supplier _slotSupplier199
							&& _slotSupplier199.get() instanceof Map _slt199
									? ((Slot) _slt199.get(1)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) - 1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 2 drops by one in the same way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr204 && _plr204.f_36096_ instanceof Supplier _slotSupplier203
							&& _slotSupplier203.get() instanceof Map _slt203
									? ((Slot) _slt203.get(2)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(2) - 1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 3 drops by one in the same way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr208 && _plr208.f_36096_ instanceof Supplier _slotSupplier207
							&& _slotSupplier207.get() instanceof Map _slt207
									? ((Slot) _slt207.get(3)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(3) - 1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 4 is lowered by one like the others rather than replaced.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr212 && _plr212.f_36096_ instanceof Supplier _slotSupplier211
							&& _slotSupplier211.get() instanceof Map _slt211
									? ((Slot) _slt211.get(4)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(4) - 1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Same server command route as recipe 3, differing only in the stored enchantment
				// id: tlotd:runes_of_decay at level 1, written into container.5 of the block at
				// (x, y, z).
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"item replace block ~ ~ ~ container.5 with enchanted_book{StoredEnchantments:[{id:\"tlotd:runes_of_decay\",lvl:1s}]} 1");
				// Grants tlotd:alchemy only, as recipe 3 does.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:alchemy"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			} else if ((entity instanceof Player _plr216 && _plr216.f_36096_ instanceof Supplier _slotSupplier215
					&& _slotSupplier215.get() instanceof Map _slt215 ? ((Slot) _slt215.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == Items.f_42517_
					&& (entity instanceof Player _plr220 && _plr220.f_36096_ instanceof Supplier _slotSupplier219
							&& _slotSupplier219.get() instanceof Map _slt219
									? ((Slot) _slt219.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Blocks.f_50259_.m_5456_()
					&& (entity instanceof Player _plr224 && _plr224.f_36096_ instanceof Supplier _slotSupplier223
							&& _slotSupplier223.get() instanceof Map _slt223
									? ((Slot) _slt223.get(2)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42748_
					&& (entity instanceof Player _plr228 && _plr228.f_36096_ instanceof Supplier _slotSupplier227
							&& _slotSupplier227.get() instanceof Map _slt227
									? ((Slot) _slt227.get(3)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42730_
					&& (entity instanceof Player _plr232 && _plr232.f_36096_ instanceof Supplier _slotSupplier231
							&& _slotSupplier231.get() instanceof Map _slt231
									? ((Slot) _slt231.get(4)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == TlotdModItems.GRAVITANIUM_BUCKET.get()) {
				// Recipe 5 matched, with Items.f_42517_, the m_5456_ value of Blocks.f_50259_,
				// Items.f_42748_, Items.f_42730_ and TlotdModItems.GRAVITANIUM_BUCKET in slots 0
				// to 4. Slots 0 to 3 drop by one, and slot 4 is swapped rather than lowered.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr236 && _plr236.f_36096_ instanceof Supplier _slotSupplier235
							&& _slotSupplier235.get() instanceof Map _slt235
									? ((Slot) _slt235.get(0)).m_7993_()
									: ItemStack.f_41583_);
					// For example, a slot 0 stack of 2 gives getAmount(0) = 2, so the count is set
					// to 1.
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(0) - 1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 1 drops by one, with its count read fresh.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr240 && _plr240.f_36096_ instanceof Supplier _slotSupplier239
							&& _slotSupplier239.get() instanceof Map _slt239
									? ((Slot) _slt239.get(1)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(1) - 1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 2 drops by one in the same way.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr244 && _plr244.f_36096_ instanceof Supplier _slotSupplier243
							&& _slotSupplier243.get() instanceof Map _slt243
									? ((Slot) _slt243.get(2)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(2) - 1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Slot 3 drops by one; it is the last input this recipe lowers by count.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					final ItemStack _setstack = (entity instanceof Player _plr248 && _plr248.f_36096_ instanceof Supplier _slotSupplier247
							&& _slotSupplier247.get() instanceof Map _slt247
									? ((Slot) _slt247.get(3)).m_7993_()
									: ItemStack.f_41583_);
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _split
									&& _split.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
							return 0;
						}
					}.getAmount(3) - 1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// GRAVITANIUM_BUCKET in slot 4 is replaced outright by a new one-item stack of
				// Items.f_42446_, whatever the size of the stack it replaces.
				if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(Items.f_42446_);
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
				// Places one enchanted_book storing tlotd:gravity_surge at level 1 into
				// container.5 of the block at (x, y, z), by the same ServerLevel-only command
				// route as recipes 3 and 4.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"item replace block ~ ~ ~ container.5 with enchanted_book{StoredEnchantments:[{id:\"tlotd:gravity_surge\",lvl:1s}]} 1");
				// As with recipes 3 and 4, only tlotd:alchemy is granted. This closes the last
				// branch of the chain, so a table matching none of the five recipes is left
				// unchanged.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:alchemy"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
