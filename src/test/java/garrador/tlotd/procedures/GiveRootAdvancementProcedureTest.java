/*
 * Checks that completing certain advancements also completes one of two root advancements: the
 * technological root for simple_circuitry and now_in_color, the magic root for alchemy, and
 * neither for space_race.
 */
package garrador.tlotd.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import garrador.tlotd.TestGame;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class GiveRootAdvancementProcedureTest {
	private final MinecraftServer server = TestGame.server();

	/** Awards every criterion of the advancement, then tells which of the two root advancements are done. */
	private List<Boolean> rootsAfterEarning(String id) {
		// Naming the player after the id gives every case a fresh player, so awards from an
		// earlier case cannot leak into the next.
		ServerPlayer player = TestGame.join(server, "Earner " + id);
		Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(id));
		// Awards every criterion the progress lists, so the advancement completes whatever number
		// of criteria it has.
		for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_())
			player.m_8960_().m_135988_(advancement, criterion);
		// Fixed order: the technological root first, the magic root second.
		return List.of(done(player, "tlotd:technological_advancement"), done(player, "tlotd:magic_unfolding"));
	}

	private boolean done(ServerPlayer player, String id) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	@Test
	void earningAListedAdvancementGrantsItsRoot() {
		assertEquals(List.of(true, false), rootsAfterEarning("tlotd:simple_circuitry"));
		assertEquals(List.of(true, false), rootsAfterEarning("tlotd:now_in_color"));
		assertEquals(List.of(false, true), rootsAfterEarning("tlotd:alchemy"));
		assertEquals(List.of(false, false), rootsAfterEarning("tlotd:space_race"));
	}
}
