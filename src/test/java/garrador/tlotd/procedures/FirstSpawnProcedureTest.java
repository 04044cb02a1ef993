/*
 * Checks the first-spawn gifts and the starting_items flag kept in the mod's player capability.
 * Joining as the player with the fixed UUID must fill the head, offhand and main hand and give one
 * plushie, one guidebook and, in season, one present; posting the join event a second time must
 * add nothing, since the flag is already cleared. The second test saves and reloads a player and
 * also respawns it, expecting the flag and money to carry over and no guidebook to be given.
 */
package garrador.tlotd.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import garrador.tlotd.TestGame;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;

import java.util.Calendar;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import org.junit.jupiter.api.Test;

class FirstSpawnProcedureTest {
	private final MinecraftServer server = TestGame.server();

	/**
	 * Sums stack counts over every stack in f_35974_ holding the item, so a gift split across
	 * stacks still counts once per item.
	 */
	private static int count(ServerPlayer player, Item item) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	private static TlotdModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void namedPlayerGetsHisGiftsOnce() {
		// The join alone is expected to run the first-spawn procedure; no event is posted before
		// the gifts are checked.
		ServerPlayer player = server.join("Garrador", UUID.fromString("67148bd0-1a00-4bca-9d9e-ec246afbcf51"));
		ItemStack helmet = player.m_6844_(EquipmentSlot.HEAD);
		assertEquals(TlotdModItems.EMPERORS_HELMET.get(), helmet.m_41720_());
		assertEquals("\u00A7eDie Krone Eisenstetts", helmet.m_41786_().getString());
		assertEquals(TlotdModItems.GLOBUS_CRUCIGER.get(), player.m_21206_().m_41720_());
		assertEquals("\u00A7eDer Reichsapfel Eisenstetts", player.m_21206_().m_41786_().getString());
		assertEquals(TlotdModItems.NARSIL_HANDLE.get(), player.m_21205_().m_41720_());
		assertEquals(1, count(player, TlotdModBlocks.PLAYER_PLUSHIE_GARRADOR.get().m_5456_()));
		assertEquals(1, count(player, TlotdModItems.GUIDEBOOK.get()));
		Calendar today = Calendar.getInstance();
		// One present is expected only when the current month is December and the day is at most
		// 26, otherwise none, so this expectation follows the system clock.
		int presents = today.get(Calendar.MONTH) == Calendar.DECEMBER && today.get(Calendar.DATE) <= 26 ? 1 : 0;
		assertEquals(presents, count(player, TlotdModItems.PRESENT.get()));
		// The cleared flag reached the client's copy of the player.
		assertFalse(variables(Minecraft.m_91087_().f_91074_).starting_items);

		// Posting the join event again stands for a second spawn; every gift count must stay what
		// it was.
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(player, player.m_9236_()));
		assertEquals(1, count(player, TlotdModItems.GUIDEBOOK.get()));
		assertEquals(1, count(player, TlotdModBlocks.PLAYER_PLUSHIE_GARRADOR.get().m_5456_()));
		assertEquals(presents, count(player, TlotdModItems.PRESENT.get()));
	}

	@Test
	void flagsSurviveSaveLoadAndRespawn() {
		ServerPlayer player = TestGame.join(server, "Saver");
		variables(player).money = 42;
		// saveWithoutId, then load into a new ServerPlayer with the same UUID, stands for saving
		// and reloading the player.
		CompoundTag saved = player.saveWithoutId(new CompoundTag());
		ServerPlayer loaded = new ServerPlayer(server, server.overworld(), player.m_20148_(), "Saver");
		loaded.load(saved);
		assertFalse(variables(loaded).starting_items);
		assertEquals(42, variables(loaded).money);

		ServerPlayer respawned = server.respawn(player);
		assertFalse(variables(respawned).starting_items);
		assertEquals(42, variables(respawned).money);
		// The respawned player must get no guidebook, since its flag is still cleared.
		assertEquals(0, count(respawned, TlotdModItems.GUIDEBOOK.get()));
	}
}
