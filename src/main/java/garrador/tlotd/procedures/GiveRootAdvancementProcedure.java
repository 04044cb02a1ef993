/*
 * Listens for advancement events and, when the earned advancement matches one of two fixed sets of
 * tlotd ids, grants a parent advancement. A match in the first set grants
 * technological_advancement and a match in the second grants magic_unfolding. Each candidate is
 * looked up by id through the level's m_7654_() and compared with equals. The public overload runs
 * the same checks without an event, and only a ServerPlayer ever receives a grant.
 */
package garrador.tlotd.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GiveRootAdvancementProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		// Passes the entity's m_9236_ level along with the earned advancement and that same
		// entity.
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		// Uses a null event, and because the checks below never read the event, the result matches
		// the event path.
		execute(null, world, advancement, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		// A null advancement or entity ends the call before any lookup.
		if (advancement == null || entity == null)
			return;
		// Each term needs world to be a Level with a non-null m_7654_(), so otherwise every term
		// is false and nothing is granted. The XOR group is true when the advancement matches
		// grabbing_a_byte or open_to_new_things but not raised_differently or now_in_color, or the
		// reverse. For example, earning now_in_color gives false on the left and true on the
		// right, so the group is true. When the advancement matches only one id, the XOR gives the
		// same result as an OR.
		if ((world instanceof Level _level0
				&& _level0.m_7654_() != null
				&& _level0.m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("tlotd:advanced_circuitry"))
						.equals(advancement))
				|| (world instanceof Level _level1
						&& _level1.m_7654_() != null
						&& _level1.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:simple_circuitry"))
								.equals(advancement))
				|| (world instanceof Level _level2
						&& _level2.m_7654_() != null
						&& _level2.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:micromanagement"))
								.equals(advancement))
				|| (((world instanceof Level _level3
						&& _level3.m_7654_() != null
						&& _level3.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:grabbing_a_byte"))
								.equals(advancement))
						|| (world instanceof Level _level4
								&& _level4.m_7654_() != null
								&& _level4.m_7654_().m_129889_()
										.m_136041_(new ResourceLocation("tlotd:open_to_new_things"))
										.equals(advancement)))
						^ ((world instanceof Level _level5
								&& _level5.m_7654_() != null
								&& _level5.m_7654_().m_129889_()
										.m_136041_(new ResourceLocation("tlotd:raised_differently"))
										.equals(advancement))
								|| (world instanceof Level _level6
										&& _level6.m_7654_() != null
										&& _level6.m_7654_().m_129889_()
												.m_136041_(new ResourceLocation("tlotd:now_in_color"))
												.equals(advancement))))
				|| (world instanceof Level _level7
						&& _level7.m_7654_() != null
						&& _level7.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:the_future_is_now"))
								.equals(advancement))
				|| (world instanceof Level _level8
						&& _level8.m_7654_() != null
						&& _level8.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:up_to_date"))
								.equals(advancement))
				|| (world instanceof Level _level9
						&& _level9.m_7654_() != null
						&& _level9.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:interdimensional_television"))
								.equals(advancement))
				|| (world instanceof Level _level10
						&& _level10.m_7654_() != null
						&& _level10.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:signal_obfuscation"))
								.equals(advancement))) {
			// Only a ServerPlayer is granted anything. The advancement is found by id through
			// f_8924_, and if m_8193_ is false each criterion name from m_8219_ goes to m_135988_.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("tlotd:technological_advancement"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if ((world instanceof Level _level11
				&& _level11.m_7654_() != null
				&& _level11.m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("tlotd:ritualistic_magic"))
						.equals(advancement))
				|| (world instanceof Level _level12
						&& _level12.m_7654_() != null
						&& _level12.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:kill_a_wendigo"))
								.equals(advancement))
				|| (world instanceof Level _level13
						&& _level13.m_7654_() != null
						&& _level13.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:druidry"))
								.equals(advancement))
				|| (world instanceof Level _level14
						&& _level14.m_7654_() != null
						&& _level14.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:thicc_beet"))
								.equals(advancement))
				|| (world instanceof Level _level15
						&& _level15.m_7654_() != null
						&& _level15.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:powerful_brew"))
								.equals(advancement))
				|| (world instanceof Level _level16
						&& _level16.m_7654_() != null
						&& _level16.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:spell_casting"))
								.equals(advancement))
				|| (world instanceof Level _level17
						&& _level17.m_7654_() != null
						&& _level17.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:how_the_tables_have_turned"))
								.equals(advancement))
				|| (world instanceof Level _level18
						&& _level18.m_7654_() != null
						&& _level18.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:alchemy"))
								.equals(advancement))
				|| (world instanceof Level _level19
						&& _level19.m_7654_() != null
						&& _level19.m_7654_().m_129889_()
								.m_136041_(new ResourceLocation("tlotd:chrysopoeia"))
								.equals(advancement))) {
			// This branch runs only when no id in the first set matched and one of the nine magic
			// ids did. It grants tlotd:magic_unfolding with the same criterion loop.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("tlotd:magic_unfolding"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
