package garrador.tlotd;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod once through the host's loader, as the launcher does, and gives each test a fresh server. */
public final class TestGame {
	/**
	 * Set once per test JVM, so the mod loads only on the first call. Every call still returns a
	 * new server.
	 */
	private static boolean loaded;

	/**
	 * Synchronized so that concurrent first calls cannot load the mod twice.
	 */
	public static synchronized MinecraftServer server() {
		if (!loaded) {
			ModLoader.load(Dist.CLIENT);
			loaded = true;
		}
		return new MinecraftServer();
	}

	public static ServerPlayer join(MinecraftServer server, String name) {
		// A name-based UUID makes the same name always give the same id. A player joined twice
		// under one name keeps one identity.
		return server.join(name, UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)));
	}

	/** Opens a machine menu on the player with the given number of empty slots, as the machines' menus expose them. */
	public static Map<Integer, Slot> openSlots(Player player, int count) {
		SimpleContainer container = new SimpleContainer(count);
		Map<Integer, Slot> slots = new HashMap<>();
		for (int i = 0; i < count; i++)
			slots.put(i, new Slot(container, i, 0, 0));
		// The menu is set directly, with no open-menu call. SlotMenu implements Supplier so the
		// slots map can be read back from the player's menu.
		player.f_36096_ = new SlotMenu(slots);
		return slots;
	}

	private static class SlotMenu extends InventoryMenu implements Supplier<Map<Integer, Slot>> {
		private final Map<Integer, Slot> slots;

		SlotMenu(Map<Integer, Slot> slots) {
			this.slots = slots;
		}

		@Override
		public Map<Integer, Slot> get() {
			return slots;
		}
	}
}
