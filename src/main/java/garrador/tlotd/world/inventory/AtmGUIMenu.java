/*
 * AtmGUIMenu passes its registered type to TlotdModBlockMenu, which reads the block position; the
 * static guistate map is shared by every instance.
 */
package garrador.tlotd.world.inventory;

import garrador.tlotd.init.TlotdModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class AtmGUIMenu extends TlotdModBlockMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public AtmGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TlotdModMenus.ATM_GUI.get(), id, inv, extraData);
	}
}
