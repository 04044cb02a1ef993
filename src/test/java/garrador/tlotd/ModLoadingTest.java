/*
 * Checks, on a started test server, that loading the mod filled the registries and wired its
 * game-bus subscribers: ids resolve to the declared entries, a joining player carries the
 * variables capability and holds a guidebook, and a damage command runs against that player.
 */
package garrador.tlotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.network.TlotdModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@Test
	void loadingRegistersContentAndSubscribers() {
		MinecraftServer server = TestGame.server();
		assertEquals(TlotdModItems.JADE.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("tlotd:jade")));
		assertEquals(TlotdModBlocks.METAL_BARS.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("tlotd:metal_bars")));
		// Ties the moon rock block to the item that TlotdModItems.block made for it.
		assertEquals(TlotdModItems.MOON_ROCK.get(), TlotdModBlocks.MOON_ROCK.get().m_5456_());
		assertEquals(TlotdModMenus.ATM_GUI.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("tlotd:atm_gui")));
		// The Forge-bus subscribers: the capability is attached, the join handler ran, the command exists.
		ServerPlayer player = TestGame.join(server, "Loader");
		assertTrue(player.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		assertTrue(player.m_150109_().m_36063_(new ItemStack(TlotdModItems.GUIDEBOOK.get())));
		// The command names the joined player, an amount of 1 and the type generic; 0 is the
		// result this test expects back.
		assertEquals(0, server.m_129892_().m_230957_(server.createCommandSourceStack(), "damage Loader 1 generic"));
		assertEquals(19, player.m_21223_());
	}
}
