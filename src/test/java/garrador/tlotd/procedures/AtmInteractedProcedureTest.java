/*
 * Runs the ATM's interaction procedure on a joined player and checks the money in the player's
 * capability, the held stack and the last message sent. With a credit card added to the inventory,
 * held coins are deposited and the balance shown on the action bar; without one, nothing changes
 * and "No card" is reported. A held card whose account tag holds the player's UUID, with a
 * positive balance, opens the ATM menu at the position given to execute.
 */
package garrador.tlotd.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.TestGame;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;
import garrador.tlotd.world.inventory.AtmGUIMenu;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class AtmInteractedProcedureTest {
	private final MinecraftServer server = TestGame.server();
	private final ServerPlayer player = TestGame.join(server, "Customer");

	private TlotdModVariables.PlayerVariables variables() {
		// orElse(null) makes a missing capability show up as a NullPointerException in the asserts
		// rather than a wrong value.
		return player.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void depositsHeldCoinsWithACard() {
		player.m_150109_().m_36054_(new ItemStack(TlotdModItems.CREDIT_CARD.get()));
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TlotdModItems.BIG_COPPER_COIN.get(), 5));
		AtmInteractedProcedure.execute(player.m_9236_(), 1, 64, 2, player);
		// Five big copper coins deposit as 50, so each coin counts for 10, and the whole held
		// stack is used up.
		assertEquals(50, variables().money);
		assertTrue(player.m_21205_().m_41619_());
		assertTrue(player.lastMessageOnActionBar);
		assertEquals("Balance: 50 coins", player.lastMessage.getString());
	}

	@Test
	void withoutACardKeepsTheCoins() {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TlotdModItems.BIG_COPPER_COIN.get(), 5));
		AtmInteractedProcedure.execute(player.m_9236_(), 1, 64, 2, player);
		// With no card the money stays 0 and all 5 coins stay in hand.
		assertEquals(0, variables().money);
		assertEquals(5, player.m_21205_().m_41613_());
		assertEquals("No card", player.lastMessage.getString());
	}

	@Test
	void ownCardWithBalanceOpensTheAtmMenu() {
		ItemStack card = new ItemStack(TlotdModItems.CREDIT_CARD.get());
		// The account tag holds the player's UUID as text, which ties the card to this player.
		card.m_41784_().m_128359_("account", player.m_20148_().toString());
		player.m_21008_(InteractionHand.MAIN_HAND, card);
		variables().money = 10;
		AtmInteractedProcedure.execute(player.m_9236_(), 1, 64, 2, player);
		AtmGUIMenu menu = (AtmGUIMenu) player.f_36096_;
		// The opened menu must carry the coordinates passed to execute.
		assertEquals(List.of(1, 64, 2), List.of(menu.x, menu.y, menu.z));
		assertEquals("Balance: 10 coins", player.lastMessage.getString());
	}
}
