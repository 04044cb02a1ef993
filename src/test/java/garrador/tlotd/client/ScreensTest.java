/*
 * Opens each of the mod's menu types through NetworkHooks.openScreen, as a block would, and checks
 * which client screen appears and what it draws. The open helper gives the menu type a buffer
 * holding pos, so every menu is created for that block; the computer test depends on this, reading
 * 3, 64, 5 back out of the packet its button sends. Each check reads the client's screen right
 * after opening, then drives it with clicks, typed characters and an escape key press.
 */
package garrador.tlotd.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garrador.tlotd.TestGame;
import garrador.tlotd.TlotdMod;
import garrador.tlotd.client.gui.ArcaneInfuserTier1GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier2GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier3GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier4GUIScreen;
import garrador.tlotd.client.gui.ComputerInterfaceScreen;
import garrador.tlotd.init.TlotdModMenus;
import garrador.tlotd.network.ComputerInterfaceButtonMessage;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.NetworkHooks;

import org.junit.jupiter.api.Test;

class ScreensTest {
	/**
	 * JUnit builds a new instance per test method, so each test gets its own server and player;
	 * TestGame loads the mod only on the first server call.
	 */
	private final ServerPlayer player = TestGame.join(TestGame.server(), "Viewer");
	private final BlockPos pos = new BlockPos(3, 64, 5);

	/** Opens the menu type's menu at pos, as a block does, and returns the screen the client shows for it. */
	private Screen open(MenuType<?> type) {
		NetworkHooks.openScreen(player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("Block");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player opener) {
				// The extra data is just pos, written into a fresh buffer, which is how the
				// created menu learns the block it belongs to.
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
		return Minecraft.m_91087_().screen;
	}

	@Test
	void eachScreenOpensForItsMenuAndDraws() {
		// Five pairs, one per menu type; Map.of gives no iteration order, so no case may depend on
		// an earlier one.
		Map<MenuType<?>, Class<?>> screens = Map.of(TlotdModMenus.ARCANE_INFUSER_TIER_1_GUI.get(), ArcaneInfuserTier1GUIScreen.class,
				TlotdModMenus.ARCANE_INFUSER_TIER_2_GUI.get(), ArcaneInfuserTier2GUIScreen.class, TlotdModMenus.ARCANE_INFUSER_TIER_3_GUI.get(),
				ArcaneInfuserTier3GUIScreen.class, TlotdModMenus.ARCANE_INFUSER_TIER_4_GUI.get(), ArcaneInfuserTier4GUIScreen.class,
				TlotdModMenus.COMPUTER_INTERFACE.get(), ComputerInterfaceScreen.class);
		screens.forEach((type, screenClass) -> {
			Screen screen = open(type);
			assertInstanceOf(screenClass, screen);
			// A throwaway GuiGraphics here only proves that rendering each screen does not throw.
			screen.m_88315_(new GuiGraphics(), 0, 0, 0);
		});
		GuiGraphics graphics = new GuiGraphics();
		// A separate open with its own GuiGraphics, so drawn holds only this screen's calls when
		// the two strings are checked.
		open(TlotdModMenus.ARCANE_INFUSER_TIER_1_GUI.get()).m_88315_(graphics, 0, 0, 0);
		assertTrue(graphics.drawn.contains("blit tlotd:textures/screens/arcane_infuser_tier_1_gui.png 125,37 176x166"), graphics.drawn.toString());
		assertTrue(graphics.drawn.contains("text Arcane Infuser Tier 1 6,6"), graphics.drawn.toString());
	}

	@Test
	void computerTakesTextSendsButtonsAndClosesOnEscape() {
		Screen screen = open(TlotdModMenus.COMPUTER_INTERFACE.get());
		// Same centring the screen is expected to use for its 310x200 panel; for example, a width
		// of 426 gives left = (426 - 310) / 2 = 58.
		int left = (screen.width - 310) / 2, top = (screen.height - 200) / 2;
		// The click at 10,50 from the panel corner must land on the input field, so that the typed
		// characters after it reach that field.
		screen.m_6375_(left + 10, top + 50, 0);
		screen.m_5534_('h', 0);
		screen.m_5534_('i', 0);
		// The typed text is read from the static guistate map under its text: key, not from the
		// screen object.
		assertEquals("hi", ((EditBox) ComputerInterfaceMenu.guistate.get("text:MsgDataIn")).m_94155_());
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		// The label is expected 7,20 from the panel corner, so its drawn position shows the screen
		// used the same left and top as the test.
		assertTrue(graphics.drawn.contains("text Dest In " + (left + 7) + "," + (top + 20)), graphics.drawn.toString());

		screen.m_6375_(left + 140, top + 20, 0);
		List<Object> delivered = TlotdMod.PACKET_HANDLER.delivered;
		FriendlyByteBuf sent = new FriendlyByteBuf(Unpooled.buffer());
		// Writes the last delivered message back into a buffer so its fields can be read in order.
		ComputerInterfaceButtonMessage.buffer((ComputerInterfaceButtonMessage) delivered.get(delivered.size() - 1), sent);
		// Four ints: the button index 0, then the opened position 3, 64, 5.
		assertEquals(List.of(0, 3, 64, 5), List.of(sent.readInt(), sent.readInt(), sent.readInt(), sent.readInt()));

		// 256 is GLFW's escape key code; escape must put the player back on an InventoryMenu and
		// leave the client with no screen.
		screen.m_7933_(256, 0, 0);
		assertInstanceOf(InventoryMenu.class, player.f_36096_);
		assertNull(Minecraft.m_91087_().screen);
	}
}
