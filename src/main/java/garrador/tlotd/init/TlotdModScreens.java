/*
 * On the client's setup event, links five of the mod's menu types to the screen constructors that
 * open for them.
 */
package garrador.tlotd.init;

import garrador.tlotd.client.gui.ArcaneInfuserTier1GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier2GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier3GUIScreen;
import garrador.tlotd.client.gui.ArcaneInfuserTier4GUIScreen;
import garrador.tlotd.client.gui.ComputerInterfaceScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TlotdModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// The setup event is handed out on worker threads, so the links are queued with
		// enqueueWork to run on the main thread; the menu types already exist by now, so get()
		// succeeds.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_1_GUI.get(), ArcaneInfuserTier1GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_2_GUI.get(), ArcaneInfuserTier2GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_3_GUI.get(), ArcaneInfuserTier3GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.ARCANE_INFUSER_TIER_4_GUI.get(), ArcaneInfuserTier4GUIScreen::new);
			MenuScreens.m_96206_(TlotdModMenus.COMPUTER_INTERFACE.get(), ComputerInterfaceScreen::new);
		});
	}
}
